/*
 * Builds the reminder page in setupClickListeners. It loads the reminders for recipient through
 * ReminderHelper into a ScheduleList and fills the colour strip with a CallLogAdapter bound to
 * this fragment. It also points the picker and the add, cancel and save buttons at helper classes
 * that act on this fragment. ColorClickListener writes selectedIndex, and schedule turns a saved
 * ScheduledSms into a wake-up alarm at its time.
 */
package ui.sms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.callendservice.ReminderReceiver;

import app.callbacks.DeleteReminderListener;
import app.calls.CallLogAdapter;
import app.data.ReminderHelper;
import app.data.ScheduledSms;
import app.dialog.PickedDateListener;
import app.ui.schedule.ScheduleList;
import base.BaseFragment;
import layouts.ScheduleBinding;

/**
 * Reminder page of the after-call screen: lists the reminders saved for recipient and adds new
 * ones with a text, a date and time, and a colour.
 */
public final class ScheduleFragment extends BaseFragment {
    public ScheduleBinding binding;
    /**
     * Read once when the list loads, so it must be set before setupClickListeners runs.
     */
    public String recipient = "";
    // The picker's date, written when its date or time changes; 0 until then.
    public long selectedDate;
    // The chosen swatch of colors.
    public int selectedIndex;
    /**
     * Each value has an 0xFF alpha byte, so every colour is opaque; with six entries,
     * selectedIndex runs from 0 to 5.
     */
    public int[] colors = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    public CallLogAdapter optionsAdapter;
    public ReminderHelper helper;
    public ScheduleList list;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = new ScheduleBinding(inflater.inflate(R.layout.fragment_schedule, container, false));
        return this.binding.root;
    }

    @Override
    public final void setupClickListeners() {
        // Created here rather than at construction because requireContext needs an attached
        // fragment.
        this.helper = new ReminderHelper(requireContext());
        this.list = new ScheduleList(this.helper.load(this.recipient), new DeleteReminderListener(this));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.list);
        // Checked only once, right after loading.
        this.binding.emptyView.setVisibility(this.list.items.isEmpty() ? View.VISIBLE : View.GONE);
        this.optionsAdapter = new CallLogAdapter(this, requireContext());
        // The horizontal manager lays the swatches out in one row.
        this.binding.colorList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.colorList.setAdapter(this.optionsAdapter);
        // The picker's listener hands its date to selectedDate through x.
        this.binding.dateTimePicker.dateSetListener = new PickedDateListener(this);
        // One listener class serves all three buttons, with codes 0, 1 and 2 for add, cancel and
        // save.
        this.binding.addButton.setOnClickListener(new ScheduleClickListener(this, 0));
        this.binding.cancelButton.setOnClickListener(new ScheduleClickListener(this, 1));
        this.binding.saveButton.setOnClickListener(new ScheduleClickListener(this, 2));
    }

    // At the reminder's time ReminderReceiver posts its notification.
    public final void schedule(ScheduledSms sms) {
        // The explicit intent carries the reminder's fields as extras for ReminderReceiver.
        Intent intent = new Intent(requireContext(), ReminderReceiver.class);
        intent.putExtra("id", sms.id);
        intent.putExtra("message", sms.message);
        intent.putExtra("recipient", sms.recipient);
        intent.putExtra("color", sms.color);
        // sms.id is the request code, so each reminder gets its own PendingIntent. Scheduling the
        // same id again updates its extras and replaces the earlier alarm. RTC_WAKEUP treats
        // sms.time as wall-clock epoch milliseconds and wakes the device; set lets the platform
        // deliver the alarm late.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(requireContext(), sms.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, sms.time, pendingIntent);
    }
}
