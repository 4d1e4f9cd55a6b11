/*
 * When clicked, reads the checked option in a LabelPickerClickListener's radio picker. If one is
 * checked, it writes its label to the activity's relationTypeView and passes the same text to
 * setRelatedType on the activity's helper. It then closes the picker. Both switch branches run
 * identical steps, so the mode has no effect on the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioChoiceListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final LabelPickerClickListener owner;
    /**
     * Must sit inside the picker dialog, because the checked id is resolved through that dialog.
     */
    public final RadioGroup radioGroup;
    public RadioChoiceListener(LabelPickerClickListener owner, Dialog dialog, RadioGroup radioGroup, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LabelPickerClickListener owner = this.owner;
        Dialog dialog = this.dialog;
        RadioGroup radioGroup = this.radioGroup;
        switch (mode) {
            case 0:
                // Shows and stores the text of the checked option, if any
                TextView checked = (RadioButton) dialog.findViewById(radioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    String text = checked.getText().toString();
                    owner.activity.relationTypeView.setText(text);
                    owner.activity.helper.setRelatedType(text);
                }
                // Runs even when nothing was checked, so the picker always closes on confirm.
                dialog.dismiss();
                return;
            default:
                TextView selected = (RadioButton) dialog.findViewById(radioGroup.getCheckedRadioButtonId());
                if (selected != null) {
                    String value = selected.getText().toString();
                    owner.activity.relationTypeView.setText(value);
                    owner.activity.helper.setRelatedType(value);
                }
                dialog.dismiss();
        }
    }
}
