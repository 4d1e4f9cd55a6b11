/*
 * Saves a toggled switch or checkbox into settingsStore as a boolean, under the key chosen by the
 * index given at construction, and logs the new state. Indexes 0 to 6 each have their own key, and
 * any other index writes show_contactthumbnails. Only index 0 also raises
 * Settings_Activity.settingsChanged and FavoritesFragment.needsRefresh, so the other keys change
 * nothing beyond the stored value here.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import app.contacts.ui.FavoritesFragment;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the preference key. A value outside 0 to 6 falls to the default key instead of
     * failing.
     */
    public final int index;

    public final Settings_Activity settings;

    public SettingsCheckListener(Settings_Activity settings_Activity, int i) {
        this.index = i;
        this.settings = settings_Activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.index;
        Settings_Activity settings_Activity = this.settings;
        switch (i) {
            case 0:
                // The key is stored as the checked state z, so unchecking writes false rather than
                // removing the key.
                settings_Activity.settingsStore.putBoolean("contacts_color", z);
                Log.e("contacts_color", z ? "contacts_color Enabled" : "contacts_color Disabled");
                Settings_Activity.settingsChanged = Boolean.TRUE;
                FavoritesFragment.needsRefresh = true;
                return;
            case 1:
                settings_Activity.settingsStore.putBoolean("show_tabicons", z);
                Log.e("show_tabicons", z ? "show_tabicons Enabled" : "show_tabicons Disabled");
                return;
            case 2:
                settings_Activity.settingsStore.putBoolean("startwithsurname", z);
                // The log tag differs from the stored key, so searching logs for
                // "startwithsurname" as a tag finds nothing.
                Log.e("show_surname", z ? "startwithsurname Enabled" : "startwithsurname Disabled");
                return;
            case 3:
                settings_Activity.settingsStore.putBoolean("swipe_action", z);
                Log.e("show_swipe_action", z ? "swipe_action Enabled" : "swipe_action Disabled");
                return;
            case 4:
                settings_Activity.settingsStore.putBoolean("merge_CheckBox", z);
                Log.e("merge_CheckBox", z ? "merge_CheckBox Enabled" : "merge_CheckBox Disabled");
                return;
            case 5:
                settings_Activity.settingsStore.putBoolean("show_dialpad", z);
                Log.e("dialpad", z ? "dialpad Enabled" : "dialpad Disabled");
                return;
            case 6:
                settings_Activity.settingsStore.putBoolean("show_phonenumbers", z);
                Log.e("show_phonenumbers", z ? "show_phonenumbers Enabled" : "show_phonenumbers Disabled");
                return;
            // Also reached by index 7 and any other value.
            default:
                settings_Activity.settingsStore.putBoolean("show_contactthumbnails", z);
                Log.e("show_contactthumbnails", z ? "show_contactthumbnails Enabled" : "show_contactthumbnails Disabled");
                return;
        }
    }
}
