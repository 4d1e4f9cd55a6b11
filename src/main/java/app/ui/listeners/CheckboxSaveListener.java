/*
 * Saves a settings dialog's checkbox states when its button is clicked. Each box's state is
 * written to the "ContactFields" preferences under a fixed checkboxState key, and then the dialog
 * is dismissed. SettingsClickListener builds this listener from the eleven boxes it finds in the
 * dialog, and restores the boxes from the same keys when the dialog is opened again.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public final class CheckboxSaveListener implements View.OnClickListener {
    public final SettingsClickListener parent;
    public final Dialog dialog;
    /**
     * The eleventh box is held as checkBox12 and round-trips through checkboxState12, matching
     * SettingsClickListener, which restores its last box from that key.
     */
    public final CheckBox checkBox1 , checkBox2, checkBox3 , checkBox4,checkBox5,checkBox6,
        checkBox7,checkBox8,checkBox9,checkBox10,checkBox12;

    /**
     * Argument order matters: each position is bound to one preference key in onClick.
     */
    public CheckboxSaveListener(SettingsClickListener cl, CheckBox cb_1, CheckBox cb_2, CheckBox cb_3,
                         CheckBox cb_4, CheckBox cb_5, CheckBox cb_6, CheckBox cb_7, CheckBox cb_8,
                         CheckBox cb_9, CheckBox cb_10,
                         CheckBox cb_12, Dialog dialog_5) {
        this.parent = cl;
        this.checkBox1 = cb_1;
        this.checkBox2 = cb_2;
        this.checkBox3 = cb_3;
        this.checkBox4 = cb_4;
        this.checkBox5 = cb_5;
        this.checkBox6 = cb_6;
        this.checkBox7 = cb_7;
        this.checkBox8 = cb_8;
        this.checkBox9 = cb_9;
        this.checkBox10 = cb_10;
        this.checkBox12 = cb_12;
        this.dialog = dialog_5;
    }

    @Override
    public final void onClick(View view) {
        // The file name must match the "ContactFields" name that SettingsClickListener reads.
        SharedPreferences.Editor edit = this.parent.activity.getSharedPreferences("ContactFields", 0).edit();


        edit.putBoolean("checkboxState1", checkBox1.isChecked());
        edit.putBoolean("checkboxState2", this.checkBox2.isChecked());
        edit.putBoolean("checkboxState3", checkBox3.isChecked());
        edit.putBoolean("checkboxState4", checkBox4.isChecked());
        edit.putBoolean("checkboxState5", checkBox5.isChecked());
        edit.putBoolean("checkboxState6", checkBox6.isChecked());
        edit.putBoolean("checkboxState7", checkBox7.isChecked());
        edit.putBoolean("checkboxState8", checkBox8.isChecked());
        edit.putBoolean("checkboxState9", checkBox9.isChecked());
        edit.putBoolean("checkboxState10", checkBox10.isChecked());
        edit.putBoolean("checkboxState12", checkBox12.isChecked());
        // apply() updates memory at once and writes to disk in the background, so the dialog
        // closes without waiting and the next read sees the new values.
        edit.apply();
        this.dialog.dismiss();
    }
}
