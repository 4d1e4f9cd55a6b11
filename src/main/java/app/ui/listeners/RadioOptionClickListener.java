/*
 * Applies a theme choice from a three-button dialog owned by a SettingsClickListener host. The
 * first checked button among dark, light and system, tested in that order, sets three things: the
 * string resource saved through settingsStore.setDarkMode, the AppCompat default night mode, and
 * the label placed in the activity's languageText. Afterwards the static settingsChanged flag is
 * set to true and the dialog is dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class RadioOptionClickListener implements View.OnClickListener {
    public final SettingsClickListener host;
    public final RadioButton darkButton;
    public final RadioButton lightButton;
    public final RadioButton systemButton;
    public final Dialog dialog;

    public RadioOptionClickListener(SettingsClickListener settings_Activity, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, Dialog dialog) {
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
        // Buttons are tested in fixed order, so if several report checked, dark wins over light
        // and light wins over system.
        if (this.darkButton.isChecked()) {
            settings_Activity = this.host.activity;
            settings_Activity.settingsStore.setDarkMode(settings_Activity.getString(2131951725));
            // The night mode is 2 for dark, 1 for light and -1 for system.
            AppCompatDelegate.setDefaultNightMode(2);
            settings_Activity = this.host.activity;
            // Each branch writes its label to languageText, even though the stored value is a
            // theme mode.
            textView = settings_Activity.languageText;
            textView.setText(settings_Activity.getString(2131951723));
        } else if (this.lightButton.isChecked()) {
            settings_Activity = this.host.activity;
            settings_Activity.settingsStore.setDarkMode(settings_Activity.getString(2131951789));
            AppCompatDelegate.setDefaultNightMode(1);
            settings_Activity = this.host.activity;
            textView = settings_Activity.languageText;
            textView.setText(settings_Activity.getString(2131951788));
        } else if (this.systemButton.isChecked()) {
            settings_Activity = this.host.activity;
            settings_Activity.settingsStore.setDarkMode(settings_Activity.getString(2131951760));
            AppCompatDelegate.setDefaultNightMode(-1);
            settings_Activity = this.host.activity;
            textView = settings_Activity.languageText;
            textView.setText(settings_Activity.getString(2131951759));
        }
        // The flag is set on every click, including the case where no branch matched.
        Settings_Activity.settingsChanged = Boolean.valueOf(true);
        this.dialog.dismiss();
    }
}
