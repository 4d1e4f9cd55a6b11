/*
 * Applies the choice made in a radio-button dialog of the add-contact screen. The checked button's
 * text becomes both the relation label and the related type in the form helper, and the dialog
 * then closes. The case 0 branch and the default branch do the same work.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.OptionClickListener;

public final class RadioChoiceClickListener implements View.OnClickListener {
    public final int caseId;
    public final OptionClickListener owner;
    public final Dialog dialog;
    /**
     * Read when the click happens, so the button checked at that moment is the one applied.
     */
    public final RadioGroup radioGroup;

    public RadioChoiceClickListener(OptionClickListener owner, Dialog dialog, RadioGroup radioGroup, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                Dialog dialog0 = dialog;
                // With nothing checked, getCheckedRadioButtonId returns -1 and no view is found.
                // Nothing is written, but the dialog still closes.
                RadioButton radioButton = dialog0.findViewById(radioGroup.getCheckedRadioButtonId());
                if (radioButton != null) {
                    // The text goes to both the visible label and the stored relation type, keeping
                    // the two in step.
                    String stringBuilder = radioButton.getText().toString();
                    ((AddContactClickListener) owner.target).activity.relationLabelLoop.setText(stringBuilder);
                    ((AddContactClickListener) owner.target).activity.formHelper.setRelatedType(stringBuilder);
                }
                // The dialog is dismissed after the writes, whether or not a button was found.
                dialog.dismiss();
                break;
            }
            default: {
                Dialog dialog0 = dialog;
                // Same steps as case 0, so every caseId gives the same result.
                RadioButton radioButton = dialog0.findViewById(radioGroup.getCheckedRadioButtonId());
                if (radioButton != null) {
                    String stringBuilder = radioButton.getText().toString();
                    ((AddContactClickListener) owner.target).activity.relationLabelLoop.setText(stringBuilder);
                    ((AddContactClickListener) owner.target).activity.formHelper.setRelatedType(stringBuilder);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
