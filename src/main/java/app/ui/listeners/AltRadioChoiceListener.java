/*
 * When clicked, reads the checked radio button in the picker dialog. If one is checked, it copies
 * its label into the owner's textView and passes the same text to setRelatedType on the activity's
 * helper. The picker is then dismissed. Both switch branches run identical steps, so the mode
 * value does not change the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class AltRadioChoiceListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final FieldPickerListener owner;
    /**
     * Must belong to the picker dialog, since the checked id is looked up through that dialog.
     */
    public final RadioGroup radioGroup;
    public AltRadioChoiceListener(FieldPickerListener owner, Dialog dialog, RadioGroup radioGroup, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FieldPickerListener owner = this.owner;
        Dialog dialog = this.dialog;
        RadioGroup radioGroup = this.radioGroup;
        switch (mode) {
            case 0:
                // Shows and stores the text of the checked option, if any
                TextView checked = (RadioButton) dialog.findViewById(radioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    String text = checked.getText().toString();
                    owner.textView.setText(text);
                    owner.activity.helper.setRelatedType(text);
                }
                // Runs whether or not an option was checked, so confirming with no choice still
                // closes the picker.
                dialog.dismiss();
                return;
            default:
                TextView selected = (RadioButton) dialog.findViewById(radioGroup.getCheckedRadioButtonId());
                if (selected != null) {
                    String value = selected.getText().toString();
                    owner.textView.setText(value);
                    owner.activity.helper.setRelatedType(value);
                }
                dialog.dismiss();
        }
    }
}
