/*
 * Adapter that turns each ScheduledSms in items into one row. The row's icon is tinted with the
 * reminder's colour, its message text is set, and its time is printed as the device's medium date
 * format and time format joined by a space. Each bind gives the row's delete button a
 * GenericClickListener built from this adapter, code 25 and the holder.
 */
package app.ui.schedule;

import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;

import java.util.List;

import app.callbacks.DeleteReminderListener;
import app.data.ScheduledSms;
import app.ui.listeners.GenericClickListener;

/**
 * Lists the reminders of the after-call screen; the delete button of a row goes to
 * GenericClickListener's reminder branch.
 */
public final class ScheduleList extends RecyclerView.Adapter<ScheduleViewHolder> {
    /**
     * Raw list: each element must be a ScheduledSms, or binding fails on the cast.
     */
    public final List items;
    public final DeleteReminderListener deleteListener;

    public ScheduleList(List items, DeleteReminderListener deleteListener) {
        this.items = items;
        this.deleteListener = deleteListener;
    }

    @Override
    public final ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row's layout parameters apply and
        // RecyclerView adds the view itself.
        return new ScheduleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false));
    }

    @Override
    public final void onBindViewHolder(ScheduleViewHolder holder, int position) {
        ScheduledSms sms = (ScheduledSms) items.get(position);
        holder.colorView.setImageTintList(ColorStateList.valueOf(sms.color));
        holder.messageView.setText(sms.message);
        holder.timeView.setText(DateFormat.getMediumDateFormat(holder.itemView.getContext()).format(sms.time) + " " + DateFormat.getTimeFormat(holder.itemView.getContext()).format(sms.time));
        // Codes from 25 up are the reminder delete.
        holder.deleteView.setOnClickListener(new GenericClickListener(this, 25, holder));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
