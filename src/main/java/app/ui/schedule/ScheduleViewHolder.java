/*
 * Holds the four views of one item_schedule row, found once when the holder is made, so
 * ScheduleList's binds only set their tint, text and listener.
 */
package app.ui.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;

/**
 * Row of one reminder: its colour, text, time and a delete button.
 */
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView colorView;
    public final TextView messageView;
    public final TextView timeView;
    public final ImageView deleteView;

    /**
     * The view must be an inflated item_schedule row; an id missing from it leaves that field
     * null.
     */
    public ScheduleViewHolder(View view) {
        super(view);
        colorView = view.findViewById(R.id.scheduleColor);
        messageView = view.findViewById(R.id.scheduleMessage);
        timeView = view.findViewById(R.id.scheduleTime);
        deleteView = view.findViewById(R.id.scheduleDelete);
    }
}
