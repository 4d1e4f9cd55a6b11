/*
 * On the dialog's save button, marks Settings_Activity.checkboxCombinationChanged, joins the
 * labels of the checked boxes in the fixed order first, second, third, and stores the result under
 * "checkbox_combination". The labels come from the owner activity's string resources, so the
 * stored text follows the displayed language.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

/**
 * Saves the three checkbox states as one comma-joined string of their labels, then closes the
 * dialog. The string names the tabs MainActivity shows.
 */
public final class ShownTabsSaveListener implements View.OnClickListener {
    public final SettingsClickListener owner;

    public final CheckBox firstCheck;

    public final CheckBox secondCheck;

    public final CheckBox thirdCheck;

    /**
     * Supplied by the caller, so the value lands in whichever preferences file that is.
     */
    public final SharedPreferences prefs;

    public final Dialog dialog;

    public ShownTabsSaveListener(SettingsClickListener owner, CheckBox firstCheck, CheckBox secondCheck, CheckBox thirdCheck, SharedPreferences prefs, Dialog dialog) {
        this.owner = owner;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.prefs = prefs;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Raised on every save, even when the same boxes stay checked or none are.
        Settings_Activity.checkboxCombinationChanged = true;
        CheckBox checkBox1 = this.firstCheck;
        boolean isChecked1 = checkBox1.isChecked();
        CheckBox checkBox2 = this.secondCheck;
        boolean isChecked2 = checkBox2.isChecked();
        CheckBox checkBox3 = this.thirdCheck;
        boolean isChecked3 = checkBox3.isChecked();
        // Comma-separated labels of the checked options
        StringBuilder sb = new StringBuilder();
        SettingsClickListener settingsClickListener = this.owner;
        if (isChecked1) {
            sb.append(settingsClickListener.activity.getString(2131951710));
        }
        if (isChecked2) {
            // A separator is added only after an earlier label, e.g. first unchecked with second
            // and third checked gives "B, C" with no leading comma. With none checked the empty
            // string is stored.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(settingsClickListener.activity.getString(2131951756));
        }
        if (isChecked3) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(settingsClickListener.activity.getString(2131951773));
        }
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("checkbox_combination", sb.toString());
        // apply() updates the in-memory preferences at once and writes to disk later, so readers
        // in this process see the new value straight away.
        edit.apply();
        this.dialog.dismiss();
    }
}
