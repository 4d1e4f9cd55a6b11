/*
 * Handles the buttons of the settings dialog that picks the contact-click behaviour. Index 0 reads
 * the checked button of sortRadioGroup, stores a matching string through
 * settingsStore.setContactClick and updates layoutText. Any other index only dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class RadioSelectionListener implements View.OnClickListener {
    /**
     * 0 saves the choice and any other value cancels. Both end by dismissing the dialog.
     */
    public final int index;

    public final SettingsClickListener settings;

    public final Dialog dialog;

    public RadioSelectionListener(SettingsClickListener settings, Dialog dialog, int index) {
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
                // With nothing checked, getCheckedRadioButtonId returns -1, which findViewById
                // turns into null, so nothing is saved.
                checked = (RadioButton) dialog.findViewById(settings.activity.sortRadioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    int id = checked.getId();
                    Settings_Activity activity = settings.activity;
                    // Each of the three button ids maps to one stored string and one summary
                    // string. An id matching none of them saves nothing.
                    if (id == 2131362507) {
                        String string = activity.getString(2131952014);
                        activity.settingsStore.setContactClick(string);
                        activity.layoutText.setText(activity.getString(2131952013));
                    } else if (id == 2131362508) {
                        String string2 = activity.getString(2131951672);
                        activity.settingsStore.setContactClick(string2);
                        activity.layoutText.setText(activity.getString(2131951671));
                    } else if (id == 2131362509) {
                        String string3 = activity.getString(2131951739);
                        activity.settingsStore.setContactClick(string3);
                        activity.layoutText.setText(activity.getString(2131951738));
                    }
                }
                // Dismisses whether or not a value was saved.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
