/*
 * Opens the two editors for an event row on the add-contact screen, sharing state with the
 * activity reached through owner. Action 0 shows a date picker seeded from the activity's
 * calendar, and DateSetListener kind 1 writes the picked date to the tapped view. Any other action
 * opens a radio-button dialog for the event label, pre-checks the current choice, and wires its
 * buttons to RenameDialogClickListener and to ContactFieldClickListener action 3. Action 3 then
 * writes the choice back to the tapped row and the form helper.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util.DialogHelper;

public final class ContactOptionsListener implements View.OnClickListener {
    public final int action;
    public final AddContactClickListener owner;

    public ContactOptionsListener(AddContactClickListener addContactClickListener, int action) {
        this.action = action;
        this.owner = addContactClickListener;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddContactClickListener owner = this.owner;
        switch (action) {
            case 0: {
                // The date goes to the row whose date was tapped.
                owner.activity.spareLabel = (TextView) view;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on whatever date the shared calendar holds.
                owner.activity.datePickerDialog = new DatePickerDialog(owner.activity, 2132017492, new DateSetListener(this, 1), owner.activity.calendar.get(1), owner.activity.calendar.get(2), owner.activity.calendar.get(5));
                // Caps the picker at the current moment, so no future date can be chosen.
                owner.activity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                owner.activity.datePickerDialog.show();
                return;
            }
            default: 
        }
        // The picker labels the row whose label was tapped.
        owner.activity.eventLabelLoop = (TextView) view;
        Rect rect = new Rect();
        owner.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Dialog dialog = new Dialog(owner.activity, 2132017451);
        Window window = DialogHelper.createWindow(dialog, 1, false, true, 2131558483);
        window.addFlags(2);
        // The width is ninety percent of the visible frame width, truncated to an int, so a
        // 1000-pixel frame gives 900.
        int width = (int) ((double) rect.width() * 0.9);
        RadioGroup radioGroup = (RadioGroup) DialogHelper.bindDialogView(dialog.getWindow(), width, -2, dialog, 2131362576);
        RadioButton radioButton = (RadioButton) dialog.findViewById(2131362529);
        RadioButton radioButton2 = (RadioButton) dialog.findViewById(2131362527);
        RadioButton radioButton3 = (RadioButton) dialog.findViewById(2131362542);
        RadioButton radioButton4 = (RadioButton) dialog.findViewById(2131362532);
        // Pre-checks the button whose string matches the current event label. A label matching
        // none leaves all buttons unchecked. Confirming then changes nothing, since
        // ContactFieldClickListener action 3 skips a null selection.
        String currentLabel = this.owner.activity.formHelper.getEventLabel();
        if (currentLabel.equals(this.owner.activity.getString(2131951660))) {
            radioButton.setChecked(true);
            this.owner.activity.eventLabelLoop.setText(this.owner.activity.getString(2131951660));
        } else if (currentLabel.equals(this.owner.activity.getString(2131951655))) {
            radioButton2.setChecked(true);
            this.owner.activity.eventLabelLoop.setText(this.owner.activity.getString(2131951655));
        } else if (currentLabel.equals(this.owner.activity.getString(2131951930))) {
            radioButton3.setChecked(true);
            this.owner.activity.eventLabelLoop.setText(this.owner.activity.getString(2131951930));
        } else if (currentLabel.equals(this.owner.activity.getString(2131951722))) {
            radioButton4.setChecked(true);
        }
        // Tapping the fourth button itself, not only confirming, runs RenameDialogClickListener
        // action 0 with this picker.
        radioButton4.setOnClickListener(new RenameDialogClickListener(this, dialog, 0));
        ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new RenameDialogClickListener(this, dialog, 1));
        ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, radioGroup, 3));
    }

}
