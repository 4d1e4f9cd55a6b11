/*
 * Receives the date chosen in a DatePickerDialog and writes it into an activity's shared Calendar
 * and, formatted, into a text view. The kind code tells which listener created the picker, and so
 * how to reach the activity and the target view. The stored listener must be of that type or the
 * cast fails. Kinds 0 to 3 have their own cases, and any other kind goes to a RadioDialogClick
 * host.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The target for each kind is: 0, the add form's dateView; 1, the row held in spareLabel; 2, a
     * ListItemClickListener's target; 3, the edit form's event view; and any other value, the host
     * activity's nicknameLabel.
     */
    public final int kind;
    public final View.OnClickListener listener;

    public DateSetListener(View.OnClickListener onClickListener, int kind) {
        this.kind = kind;
        this.listener = onClickListener;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        View.OnClickListener onClickListener = this.listener;
        switch (kind) {
            case 0: {
                AddContactClickListener addContactClickListener = (AddContactClickListener) onClickListener;
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker passes a
                // zero-based month, which is what Calendar.MONTH takes, and the MM pattern prints
                // it one-based, so month 0 shows as 01.
                addContactClickListener.activity.calendar.set(1, year);
                addContactClickListener.activity.calendar.set(2, month);
                addContactClickListener.activity.calendar.set(5, dayOfMonth);
                // Locale.US keeps the digits ASCII whatever the device locale is.
                addContactClickListener.activity.dateView.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(addContactClickListener.activity.calendar.getTime()));
                return;
            }
            case 1: {
                ContactOptionsListener contactOptionsListener = (ContactOptionsListener) onClickListener;
                contactOptionsListener.owner.activity.calendar.set(1, year);
                contactOptionsListener.owner.activity.calendar.set(2, month);
                contactOptionsListener.owner.activity.calendar.set(5, dayOfMonth);
                // spareLabel must already point at the tapped view, because ContactOptionsListener
                // sets it before showing the picker.
                contactOptionsListener.owner.activity.spareLabel.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(contactOptionsListener.owner.activity.calendar.getTime()));
                return;
            }
            case 2: {
                // Here listener is cast to EditContact_Activity and target to TextView, so this
                // kind suits only a ListItemClickListener holding those types.
                ListItemClickListener listItemClickListener = (ListItemClickListener) onClickListener;
                ((EditContact_Activity) listItemClickListener.listener).calendar.set(1, year);
                ((EditContact_Activity) listItemClickListener.listener).calendar.set(2, month);
                ((EditContact_Activity) listItemClickListener.listener).calendar.set(5, dayOfMonth);
                ((TextView) listItemClickListener.target).setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(((EditContact_Activity) listItemClickListener.listener).calendar.getTime()));
                return;
            }
            case 3: {
                EditContactClickListener editContactClickListener = (EditContactClickListener) onClickListener;
                editContactClickListener.activity.calendar.set(1, year);
                editContactClickListener.activity.calendar.set(2, month);
                editContactClickListener.activity.calendar.set(5, dayOfMonth);
                editContactClickListener.activity.event.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(editContactClickListener.activity.calendar.getTime()));
                return;
            }
        }
        RadioDialogClick radioDialogClick = (RadioDialogClick) onClickListener;
        radioDialogClick.host.activity.calendar.set(1, year);
        radioDialogClick.host.activity.calendar.set(2, month);
        radioDialogClick.host.activity.calendar.set(5, dayOfMonth);
        radioDialogClick.host.activity.nicknameLabel.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(radioDialogClick.host.activity.calendar.getTime()));
    }
}
