package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.OptionClickListener;

/**
 * Both action values behave the same. They copy the checked button's text into departmentView and
 * the helper's secondary label, then close the dialog.
 */
public final class RadioSelectionClick implements View.OnClickListener {
    public final OptionClickListener host;
    public final Dialog dialog;
    public final RadioGroup group;
    public final int action;

    /**
     * host.target must be an EditContactClickListener, because every click casts it.
     */
    public RadioSelectionClick(OptionClickListener addressAdapter2,  Dialog dialog, RadioGroup radioDialogGroup, int i) {
        this.action = i;

        this.host = addressAdapter2;
        this.dialog = dialog;
        this.group = radioDialogGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // With nothing checked the id is -1 (View.NO_ID), and findViewById returns null
                // for it, so the null check below is what skips the update.
                RadioButton selectedRadioButton = (RadioButton) dialog.findViewById(group.getCheckedRadioButtonId());
                if (selectedRadioButton != null) {
                    String buttonLabel = selectedRadioButton.getText().toString();
                    ((EditContactClickListener) host.target).activity.departmentView.setText(buttonLabel);
                    ((EditContactClickListener) host.target).activity.helper.setSecondaryLabel(buttonLabel);
                }
                // The dialog closes even when nothing is checked, leaving the previous label
                // unchanged.
                dialog.dismiss();

                break;
            default:
                // Get the selected radio button from the radio group using its ID
                RadioButton selectedRadioButton2 = (RadioButton) dialog.findViewById(group.getCheckedRadioButtonId());

                // Check if any radio button is selected
                if (selectedRadioButton2 != null) {
                    // Get the text (label) of the selected radio button
                    String buttonLabel = selectedRadioButton2.getText().toString();

                    // set selected text
                    ((EditContactClickListener) host.target).activity.departmentView.setText(buttonLabel);
                    ((EditContactClickListener) host.target).activity.helper.setSecondaryLabel(buttonLabel);
                }

                // Dismiss the dialog after the action is completed
                dialog.dismiss();
                break;
        }
    }
}
