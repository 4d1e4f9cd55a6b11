package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Both action values behave the same. They copy the checked button's text into relationTypeView
 * and the helper's secondary label, then close the dialog.
 */
public final class RadioSelectionSaveClick implements View.OnClickListener {
    public final EditContactClickListener host;
    public final Dialog dialog;
    public final RadioGroup group;
    public final int action;

    public RadioSelectionSaveClick(EditContactClickListener addressAdapter3,  Dialog dialog, RadioGroup radioDialogGroup, int i) {
        this.action = i;

        this.host = addressAdapter3;
        this.dialog = dialog;
        this.group = radioDialogGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // With nothing checked the id is -1 (View.NO_ID), so findViewById returns null and
                // the update is skipped.
                RadioButton selectedRadioButton = (RadioButton) dialog.findViewById(group.getCheckedRadioButtonId());
                if (selectedRadioButton != null) {
                    String buttonLabel = selectedRadioButton.getText().toString();
                    host.activity.relationTypeView.setText(buttonLabel);
                    host.activity.helper.setSecondaryLabel(buttonLabel);
                }
                // The dialog closes even when nothing is checked, so the previous relation label
                // stays.
                dialog.dismiss();

                break;
            default:
                // Get the selected radio button from the radio group using its ID
                RadioButton selectedRadioButton2 = (RadioButton) dialog.findViewById(group.getCheckedRadioButtonId());

                // Check if any radio button is selected
                if (selectedRadioButton2 != null) {
                    // Get the text (label) of the selected radio button
                    String label = selectedRadioButton2.getText().toString();

                    // set selected text
                    host.activity.relationTypeView.setText(label);
                    host.activity.helper.setSecondaryLabel(label);
                }

                // Dismiss the dialog after the action is completed
                dialog.dismiss();
                break;
        }
    }
}
