/*
 * Action 0 shows the entry form and hides the list, empty image and add button; 1 hides the
 * keyboard and form and brings back the list. Any other code hides the keyboard, builds a
 * ScheduledSms from the form and the fragment's date, colour and recipient, inserts it through the
 * helper, appends it to the list adapter, closes and clears the form, then passes it to schedule.
 */
package ui.sms;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import helpers.KeyboardHelper;

import app.data.ScheduledSms;

import app.ui.schedule.ScheduleList;

/**
 * Click listener for the schedule screen: opens the form, closes it, or saves a new entry.
 */
public final class ScheduleClickListener implements View.OnClickListener {
    public final int action;

    public ScheduleClickListener(ScheduleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final ScheduleFragment fragment;

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                ((LinearLayout) fragment.binding.formLayout).setVisibility(View.VISIBLE);
                ((ImageView) fragment.binding.emptyView).setVisibility(View.GONE);
                ((ImageView) fragment.binding.addButton).setVisibility(View.GONE);
                ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.GONE);
                // Opening the form always resets the chosen colour to the first one.
                fragment.selectedIndex = 0;
                // Rebinds every option so the reset selection is drawn.
                fragment.optionsAdapter.notifyDataSetChanged();
                break;
            case 1:
                try {
                    // Hiding the keyboard is best-effort: a failure is logged and the form still
                    // closes.
                    KeyboardHelper.hideKeyboard(fragment.requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((LinearLayout) fragment.binding.formLayout).setVisibility(View.GONE);
                ((ImageView) fragment.binding.addButton).setVisibility(View.VISIBLE);
                ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                // The empty image is shown only when the adapter's item list is empty; with 2
                // items it stays hidden.
                if (fragment.list.items.isEmpty()) {
                    ((ImageView) fragment.binding.emptyView).setVisibility(View.VISIBLE);
                    break;
                } else
                    ((ImageView) fragment.binding.emptyView).setVisibility(View.GONE);
                break;
            default:
                try {
                    KeyboardHelper.hideKeyboard(fragment.requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // 0L means no date has been chosen yet, so the picker's current value is used
                    // and stored back into the fragment.
                    if (fragment.selectedDate == 0L)
                        fragment.selectedDate = fragment.binding.dateTimePicker.getDate();

                    ScheduledSms sms = new ScheduledSms();
                    sms.message = ((EditText) fragment.binding.messageInput).getText().toString();
                    sms.time = fragment.selectedDate;
                    // selectedIndex must index into colors; otherwise the catch below skips the
                    // save entirely.
                    sms.color = fragment.colors[fragment.selectedIndex];
                    sms.recipient = fragment.recipient;
                    // The long returned by insert is cast to int for the entry's id.
                    sms.id = (int) fragment.helper.insert(sms);

                    ScheduleList scheduleList = fragment.list;
                    scheduleList.items.add(sms);
                    // The entry was just appended, so its position is the last index: a list of 3
                    // grows to 4 and index 3 is notified.
                    int index = scheduleList.items.size() - 1;
                    scheduleList.notifyItemInserted(index);

                    ((LinearLayout) fragment.binding.formLayout).setVisibility(View.GONE);
                    ((ImageView) fragment.binding.addButton).setVisibility(View.VISIBLE);
                    ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                    ((EditText) fragment.binding.messageInput).setText("");

                    // Scheduling runs last, after the entry is stored and shown; if it throws, the
                    // entry stays in the database and the list but the toast still appears.
                    fragment.schedule(sms);
                } catch (Exception e) {
                    // Any failure skips every later step in this block; if insert throws, nothing
                    // is added to the list. A toast tells the user the entry was not scheduled.
                    e.printStackTrace();
                    Toast.makeText(fragment.requireContext(), "Reminder could not be scheduled", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
