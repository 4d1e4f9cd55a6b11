package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.dialog.SettingsAnalytics;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

/**
 * Applies the theme picked in the dialog's three radio buttons, then closes the dialog.
 */
public final class RadioOptionClickListener implements View.OnClickListener {
    public final SettingsDialogHost host;
    public final RadioButton darkButton;
    public final RadioButton lightButton;
    public final RadioButton systemButton;
    public final Dialog dialog;

    public RadioOptionClickListener(SettingsDialogHost settings_Activity, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, Dialog dialog) {
        this.host = settings_Activity;
        this.darkButton = radioButton;
        this.lightButton = radioButton2;
        this.systemButton = radioButton3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Settings_Activity settings_Activity;
        TextView textView;
        // Buttons are tested in the order dark, light, system, and the first checked one wins. If
        // none is checked, no setting changes, but the flag below is still set and the dialog
        // still closes.
        if (this.darkButton.isChecked()) {
            settings_Activity = this.host.activity;
            settings_Activity.settingsHelper.setDarkMode(settings_Activity.getString(2131951725));
            // SettingsAnalytics gets level 2 for dark, 1 for light and -1 for system.
            SettingsAnalytics.setLevel(2);
            settings_Activity = this.host.activity;
            textView = settings_Activity.themeText;
            textView.setText(settings_Activity.getString(2131951723));
        } else if (this.lightButton.isChecked()) {
            settings_Activity = this.host.activity;
            settings_Activity.settingsHelper.setDarkMode(settings_Activity.getString(2131951789));
            SettingsAnalytics.setLevel(1);
            settings_Activity = this.host.activity;
            textView = settings_Activity.themeText;
            textView.setText(settings_Activity.getString(2131951788));
        } else if (this.systemButton.isChecked()) {
            settings_Activity = this.host.activity;
            settings_Activity.settingsHelper.setDarkMode(settings_Activity.getString(2131951760));
            SettingsAnalytics.setLevel(-1);
            settings_Activity = this.host.activity;
            textView = settings_Activity.themeText;
            textView.setText(settings_Activity.getString(2131951759));
        }
        // Set on every click, even when no button was checked.
        Settings_Activity.falseValue = Boolean.valueOf(true);
        this.dialog.dismiss();
    }
}
