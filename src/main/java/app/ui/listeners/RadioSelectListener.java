/*
 * Copies a radio choice back to the activity behind an AddContactClickListener. The checked button
 * is looked up in the dialog by the group's checked id, its label updates both relationTypeLabel
 * and formHelper, and the dialog closes.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Every target does the same work: show the checked button's label, store it as the relation
 * type, then dismiss.
 */
public final class RadioSelectListener implements View.OnClickListener {
    public final int target;
    public final AddContactClickListener parent;
    public final Dialog dialog;
    public final RadioGroup radioGroup;

    @Override
    public final void onClick(View view) {
        switch (this.target) {
            case 0:
                // With nothing checked, getCheckedRadioButtonId() returns -1 and findViewById
                // finds no view, so the null check skips the update and the dialog still closes.
                TextView radioButton = (RadioButton) dialog.findViewById(this.radioGroup.getCheckedRadioButtonId());
                if (radioButton != null) {

                    String selectedLanguage = radioButton.getText().toString();
                    // The label and the form helper receive the same text, so what is shown and
                    // what is stored stay equal.
                    parent.activity.relationTypeLabel.setText(selectedLanguage);
                    parent.activity.formHelper.setRelatedType(selectedLanguage);
                }
                this.dialog.dismiss();
                break;

            default:
                radioButton = (RadioButton) dialog.findViewById(this.radioGroup.getCheckedRadioButtonId());
                if (radioButton != null) {

                    String selectedLanguage = radioButton.getText().toString();
                    parent.activity.relationTypeLabel.setText(selectedLanguage);
                    parent.activity.formHelper.setRelatedType(selectedLanguage);
                }
                this.dialog.dismiss();
        }
    }

    /**
     * radioGroup must sit inside dialog, since its checked id is resolved through dialog.
     */
    public RadioSelectListener(AddContactClickListener addContactClickListener, Dialog dialog, RadioGroup radioGroup, int i) {
        this.target = i;
        this.parent = addContactClickListener;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }
}
