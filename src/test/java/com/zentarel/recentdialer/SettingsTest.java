/*
 * Tests for the settings screen. start() builds the screen, open() clicks a row and returns the
 * dialog it shows, and pick() clicks an option and then OK. The tests check that each choice is
 * saved and shown as a summary, including on a newly built screen; that the theme choice sets
 * AppCompat's night mode; and that the name and number options change the first row of the
 * Contacts tab, read by row().
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.Settings_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.contacts.ui.ContactsFragment;

/** Jobs 13/16: the settings dialogs save and show their choice; the theme and list settings take effect. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static Settings_Activity start() {
        return Robolectric.buildActivity(Settings_Activity.class).setup().get();
    }

    /**
     * Relies on the row click showing a dialog; otherwise this returns whatever dialog was shown
     * last.
     */
    private static Dialog open(Settings_Activity settings, int row) {
        settings.findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the option, then the dialog's OK. */
    private static void pick(Dialog dialog, int option) {
        ((CompoundButton) dialog.findViewById(option)).performClick();
        dialog.findViewById(R.id.ok_btn).performClick();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void eachDialogSavesItsChoiceAndShowsItInTheSummary() {
        Settings_Activity settings = start();
        // The first three picks show in themeText, layoutText and groupText in that order; the two
        // checkbox dialogs have no summary here.
        pick(open(settings, R.id.language_row), R.id.opt_at_start_favourites);
        pick(open(settings, R.id.about_row), R.id.opt_action_quick_call);
        pick(open(settings, R.id.share_row), R.id.opt_large);
        pick(open(settings, R.id.account_row), R.id.checkbox4);
        pick(open(settings, R.id.sync_row), R.id.checkbox2);
        assertEquals("Favourites", text(settings.themeText));
        assertEquals("Quick call", text(settings.layoutText));
        assertEquals("Large", text(settings.groupText));

        // A newly built screen shows the same summaries and checks the same boxes, so every choice
        // is read back from storage.
        Settings_Activity again = start();
        assertEquals("Favourites", text(again.themeText));
        assertEquals("Quick call", text(again.layoutText));
        assertEquals("Large", text(again.groupText));
        assertTrue(((CheckBox) open(again, R.id.account_row).findViewById(R.id.checkbox4)).isChecked());
        Dialog tabs = open(again, R.id.sync_row);
        // After the pick, checkbox2 in the tabs dialog is unchecked and checkbox4 checked.
        assertFalse(((CheckBox) tabs.findViewById(R.id.checkbox2)).isChecked());
        assertTrue(((CheckBox) tabs.findViewById(R.id.checkbox4)).isChecked());
    }

    @Test
    public void theThemeChoiceSetsTheNightMode() {
        // Dark sets MODE_NIGHT_YES, and a new screen shows "Dark".
        pick(open(start(), R.id.help_row), R.id.opt_dark);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Settings_Activity settings = start();
        assertEquals("Dark", text(settings.languageText));

        // System default switches to MODE_NIGHT_FOLLOW_SYSTEM.
        pick(open(settings, R.id.help_row), R.id.opt_system);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals("System default", text(start().languageText));
    }

    /** The first contact's row on the main screen's Contacts tab: {name, number or null when hidden}. */
    private static String[] row() throws Exception {
        // Each call builds a new main screen, so settings saved since the last call are read
        // again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1);
        MainActivityTest.settle(() -> !ContactsFragment.contacts.isEmpty());
        RecyclerView list = ContactsFragment.contactsRecyclerView;
        // Plain ints used as MeasureSpecs have zero mode bits, so both are UNSPECIFIED with sizes
        // 1000 and 2000.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        TextView number = item.findViewById(R.id.text_number);
        return new String[]{text(item.findViewById(R.id.text_name)), number.getVisibility() == View.VISIBLE ? text(number) : null};
    }

    @Test
    public void nameFieldsSurnameAndNumbersChangeTheContactsList() throws Exception {
        TestData.providers();
        TestData.grantAll();
        TestData.contact("Ann", "Lee", false, "555 0101");
        Settings_Activity settings = start();
        String[] row = row();
        // By default the row reads "Ann  Lee" with two spaces, and the number view is hidden.
        assertEquals("Ann  Lee", row[0]);
        assertEquals(null, row[1]);

        // Clicking checkbox2 and checkbox3 and then OK leaves only "Ann" in the row.
        Dialog fields = open(settings, R.id.account_row);
        ((CompoundButton) fields.findViewById(R.id.checkbox2)).performClick();
        pick(fields, R.id.checkbox3);
        assertEquals("Ann", row()[0]);

        // The surname switch puts the surname first, "Lee Ann " with a trailing space, and the
        // number check shows "555 0101".
        settings.surnameSwitch.performClick();
        settings.phoneNumberCheck.performClick();
        row = row();
        assertEquals("Lee Ann ", row[0]);
        assertEquals("555 0101", row[1]);
    }
}
