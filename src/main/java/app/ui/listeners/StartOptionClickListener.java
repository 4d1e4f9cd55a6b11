/*
 * Handles the buttons of the start-screen dialog in settings. Index 0 takes the checked button of
 * themeRadioGroup, stores its label under "app_start_option" through settingsStore.getPrimary()
 * and shows it in themeText. Any other index just dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class StartOptionClickListener implements View.OnClickListener {
    public final int index;

    public final SettingsClickListener settings;

    public final Dialog dialog;

    public StartOptionClickListener(SettingsClickListener settings, Dialog dialog, int index) {
        this.index = index;
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RadioButton checked = null;
        int i = this.index;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                SettingsClickListener settings = this.settings;
                // With nothing checked, the id is -1 and findViewById returns null, so nothing is
                // stored but the dialog still closes.
                checked = (RadioButton) dialog.findViewById(settings.activity.themeRadioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    // The stored value is the button's visible label, so it follows that label's
                    // wording and language.
                    String text = checked.getText().toString();
                    Settings_Activity activity = settings.activity;
                    ((SharedPreferences.Editor) activity.settingsStore.getPrimary()).putString("app_start_option", text);
                    ((SharedPreferences.Editor) activity.settingsStore.getPrimary()).apply();
                    activity.themeText.setText(text);
                }
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
