/*
 * Stacks a date picker over a time picker inflated from view_date_time_picker and funnels every
 * change of either one into pickerListener's onDateChanged. The constructor starts the date picker
 * at today and registers this view as the listener of both pickers. getDate later reads both
 * pickers and combines them into one epoch time in the device's time zone.
 */
package com.zentarel.recentdialer.view.callendservice.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.zentarel.recentdialer.R;

import java.util.Calendar;

import app.signal.ComponentWrapper;
import datepicker.OnDateSetListener;
import datepicker.PickerListener;

/**
 * A date picker above a time picker; getDate() gives the chosen moment in epoch milliseconds.
 */
public final class DateTimePicker extends LinearLayout implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    public OnDateSetListener dateSetListener;
    // The window of positions that the listener slides by rangeStep.
    public int rangeStart;
    public int rangeEnd;
    public int rangeStep;
    /**
     * One listener per view, built around this view; both picker callbacks below call it.
     */
    public final PickerListener pickerListener = new ComponentWrapper(30, this);
    public final DatePicker datePicker;
    public final TimePicker timePicker;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls after it can find the two pickers.
        inflate(context, R.layout.view_date_time_picker, this);
        datePicker = findViewById(R.id.pickerDate);
        timePicker = findViewById(R.id.pickerTime);
        Calendar now = Calendar.getInstance();
        // init both sets today's date and registers this view as the date listener; the time
        // picker keeps its own starting time.
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), this);
        timePicker.setOnTimeChangedListener(this);
    }

    // Seconds and milliseconds are 0.
    public final long getDate() {
        Calendar calendar = Calendar.getInstance();
        // DatePicker.getMonth and Calendar.set both count months from 0, so the month passes
        // through unchanged.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
        // The six-argument set leaves MILLISECOND alone, so without this line the current
        // instant's milliseconds would leak into the result.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // No values are passed on, so the listener has to call getDate to learn the new moment.
        pickerListener.onDateChanged();
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        pickerListener.onDateChanged();
    }
}
