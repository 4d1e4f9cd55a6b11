/*
 * Handles the buttons of a dialog owned by a SettingsClickListener host, chosen by a fixed action
 * code. Code 0 just closes the dialog. Any other code reads the label of the radio button checked
 * in the activity's layoutRadioGroup and stores it under the font_size key through the activity's
 * settingsStore. It then shows that label in groupText and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import app.dialog.TypedHolder;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class FontSizeClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsClickListener host;
    public final Dialog dialog;

    public FontSizeClickListener(SettingsClickListener settings_Activity, Dialog dialog, int action) {
        this.action = action;
        this.host = settings_Activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                SettingsClickListener settings_Activity = this.host;
                // The checked id comes from the activity's layoutRadioGroup but is looked up in this
                // dialog. When nothing is checked or the dialog has no such view, nothing is
                // saved.
                RadioButton radioButton = (RadioButton) dialog.findViewById(settings_Activity.activity.layoutRadioGroup.getCheckedRadioButtonId());
                if (radioButton != null) {
                    String charSequence = radioButton.getText().toString();
                    Settings_Activity settings_Activity2 = settings_Activity.activity;
                    // getPrimary is cast to a SharedPreferences.Editor for both the put and the
                    // apply; apply commits asynchronously, so groupText updates without waiting
                    // for the write.
                    TypedHolder settingsHelpers = settings_Activity2.settingsStore;
                    ((SharedPreferences.Editor) settingsHelpers.getPrimary()).putString("font_size", charSequence);
                    ((SharedPreferences.Editor) settingsHelpers.getPrimary()).apply();
                    settings_Activity2.groupText.setText(charSequence);
                }
                // The dialog closes whether or not a value was saved.
                dialog.dismiss();
                return;
        }
    }
}
