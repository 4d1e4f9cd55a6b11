/*
 * Finds the reminder page's views in an inflated fragment_schedule once and keeps them as final
 * fields. ScheduleFragment creates it in onCreateView and fills recyclerView with the saved
 * reminders. It shows emptyView when that list is empty, fills colorList with swatches and wires
 * the add, cancel and save buttons.
 */
package layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.callendservice.custom.DateTimePicker;

/**
 * View binding of fragment_schedule: the reminder list with its add button and empty image, and
 * the form for a new reminder.
 */
public final class ScheduleBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final ImageView emptyView;
    public final ImageView addButton;
    public final LinearLayout formLayout;
    public final EditText messageInput;
    public final RecyclerView colorList;
    /**
     * Typed as the custom DateTimePicker so that ScheduleFragment can set its dateSetListener
     * directly.
     */
    public final DateTimePicker dateTimePicker;
    public final TextView cancelButton;
    public final TextView saveButton;

    public ScheduleBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        addButton = root.findViewById(R.id.addButton);
        formLayout = root.findViewById(R.id.formLayout);
        messageInput = root.findViewById(R.id.messageInput);
        colorList = root.findViewById(R.id.colorList);
        dateTimePicker = root.findViewById(R.id.dateTimePicker);
        cancelButton = root.findViewById(R.id.cancelButton);
        saveButton = root.findViewById(R.id.saveButton);
    }
}
