/*
 * Settings screen that reads stored preferences through a TypedHolder and shows them in text
 * views, switches and check boxes. It then wires each row and toggle to SettingsClickListener or
 * SettingsCheckListener, each with a numeric code. Stored states are applied before any listener
 * is attached, so filling the screen is not reported as a user change. getOrCreateGroupId returns
 * the id of a contacts group with a given title, inserting the group first if the query finds
 * none. onActivityResult passes a picked file URI to ContactsTask.
 */
package com.zentarel.recentdialer.view.Activity;

import android.app.Dialog;

import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.SettingsCheckListener;
import app.ui.listeners.ContactsTask;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.dialog.TypedHolder;

import com.zentarel.recentdialer.R;

public class Settings_Activity extends BaseActivity {
    public ImageView backButton;
    public TextView languageText, groupText, themeText, layoutText, titleText;
    public SwitchCompat tabIconsSwitch,colorSwitch, surnameSwitch, swipeSwitch;
    public CheckBox mergeCheck, dialpadCheck, phoneNumberCheck, thumbnailCheck;
    public ProgressBar progressBar;
    public RadioGroup sortRadioGroup, layoutRadioGroup, themeRadioGroup;
    public RelativeLayout importRow,syncRow,aboutRow,backupRow, resetRow,
            shareRow,restoreRow,privacyRow,feedbackRow,exportRow,
            helpRow,languageRow,accountRow;
    /**
     * Created at the start of onCreate; every stored value the screen displays is read through it,
     * so it must exist before the display code runs.
     */
    public TypedHolder settingsStore;
    public static Settings_Activity instance;
    public static boolean isRunning = false;
    public Dialog progressDialog;
    public static Boolean settingsChanged = false;
    public static boolean checkboxCombinationChanged;
    public Settings_Activity() {
        super(1);
    }
    /**
     * Queries the contacts Groups table for rows whose TITLE equals groupName, projecting only
     * _ID, and returns the first row's id. When the query finds no row, it inserts a new group
     * with that title and returns the id of the inserted row.
     */
    public final long getOrCreateGroupId(String groupName) {
        ContentResolver contentResolver = getContentResolver();
        Uri groupsUri = ContactsContract.Groups.CONTENT_URI;
        String selection = ContactsContract.Groups.TITLE + " = ?";
        String[] selectionArgs = new String[]{groupName};

        // Query for the group with the given name
        Cursor cursor = contentResolver.query(groupsUri, new String[]{ContactsContract.Groups._ID},
                selection, selectionArgs, null);
        // -1 is returned when the resolver gives back a null cursor, in which case no insert is
        // tried, or when the insert returns a null URI.
        long groupId = -1;
        if (cursor != null) {
            // If several groups share the same title, the first row the provider returns is used
            // and the rest are ignored.
            if (cursor.moveToFirst()) {
                groupId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Groups._ID));
            } else {
                // Group not found, create it
                ContentValues groupValues = new ContentValues();
                groupValues.put(ContactsContract.Groups.TITLE, groupName);
                // A read-only flag of 0 creates the group as editable.
                groupValues.put(ContactsContract.Groups.GROUP_IS_READ_ONLY, 0);
                Uri insertUri = getContentResolver().insert(groupsUri, groupValues);
                if (insertUri != null) {
                    // parseId reads the last path segment as a number, so an insert URI ending in
                    // /42 yields 42.
                    groupId = ContentUris.parseId(insertUri);
                }
            }
            // Closed on both the found and the inserted paths, but only when the query returned a
            // cursor.
            cursor.close();
        }

        return groupId;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 that came back RESULT_OK with a non-null Intent are
        // handled; a cancelled pick falls through and does nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            Uri fileUri = data.getData();
            // The picked URI is wrapped in a one-element array because execute takes its arguments
            // as varargs.
            if (fileUri != null) {
                // File picked successfully
                new ContactsTask(this, 1, 0).execute(new Uri[]{fileUri});
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After a rotation isFinishing is false, so the static field keeps the old instance until
        // the new onCreate overwrites it. The identity check stops an older instance being
        // destroyed late from clearing a newer instance that has already been published.
        if (isFinishing() && instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        // Published through the static field so other classes can reach this screen; onDestroy
        // clears it once the screen finishes.
        instance=this;
        // Must come before the stored-value reads below, all of which go through this holder.
        settingsStore = new TypedHolder((Context)this);
        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Find views by ID
        backButton = findViewById(R.id.back);
        importRow = findViewById(R.id.import_row);
        privacyRow = findViewById(R.id.privacy_row);
        feedbackRow = findViewById(R.id.feedback_row);
        resetRow=findViewById(R.id.reset_adds);
        backupRow=findViewById(R.id.backup_row);
        exportRow=findViewById(R.id.export_row);
        restoreRow=findViewById(R.id.restore_row);
        helpRow=findViewById(R.id.help_row);
        languageText=findViewById(R.id.language_text);
        colorSwitch=findViewById(R.id.colored_switch);
        shareRow=findViewById(R.id.share_row);
        groupText=findViewById(R.id.group_text);
        accountRow=findViewById(R.id.account_row);
        RelativeLayout mergeRow = findViewById(R.id.merge_row);
        RelativeLayout dialpadRow = findViewById(R.id.dialpad_row);
        RelativeLayout phoneNumberRow = findViewById(R.id.phone_number_row);
        RelativeLayout thumbnailRow = findViewById(R.id.thumbnail_row);
        languageRow=findViewById(R.id.language_row);
        themeText=findViewById(R.id.theme_text);
        syncRow=findViewById(R.id.sync_row);
        aboutRow=findViewById(R.id.about_row);
        layoutText=findViewById(R.id.layout_text);
        tabIconsSwitch=findViewById(R.id.tab_icons_switch);
        surnameSwitch= findViewById(R.id.surname_switch);
        swipeSwitch=findViewById(R.id.swipe_switch);
        mergeCheck=findViewById(R.id.merge_duplicate_check);
        dialpadCheck= findViewById(R.id.dialpad_check);
        phoneNumberCheck= findViewById(R.id.phone_number_check);
        thumbnailCheck= findViewById(R.id.thumbnail_check);
        // Show the currently stored values of the settings

        String darkModeValue = settingsStore.getDarkMode();
        // The dark mode setting is shown in languageText, using a separate display string for each
        // stored value. A stored value that matches none of the three leaves the layout's own text
        // in place.
        if (darkModeValue.equals(getString(R.string.dark_theme))) {
            languageText.setText(getString(R.string.dark_theme_value));
        }else  if (darkModeValue.equals(getString(R.string.light_theme))) {
            languageText.setText(getString(R.string.light_theme_value));
        }else  if (darkModeValue.equals(getString(R.string.system_default))) {
            languageText.setText(getString(R.string.system_default_value));
        }
        String fontSizeValue = settingsStore.getFontSize();
        // Unlike the dark mode block, each font size branch shows the same string it matched, so
        // these branches display the stored value unchanged when it is one of the four known
        // sizes.
        if (fontSizeValue.equals(getString(R.string.small_value))) {
            groupText.setText(getString(R.string.small_value));
        }
        else if (fontSizeValue.equals(getString(R.string.medium_value))) {
            groupText.setText(getString(R.string.medium_value));
        }else if (fontSizeValue.equals(getString(R.string.large_value))) {
            groupText.setText(getString(R.string.large_value));
        }else if (fontSizeValue.equals(getString(R.string.extra_large_value))) {
            groupText.setText(getString(R.string.extra_large_value));
        }
        String startScreenValue = settingsStore.getAppStartOption();
        // The start screen choice is shown in themeText, and again the matched string is shown as
        // is.
        if (startScreenValue.equals(getString(R.string.dialer))) {
                themeText.setText(getString(R.string.dialer));
        }else if (startScreenValue.equals(getString(R.string.contacts))) {
                themeText.setText(getString(R.string.contacts));
        }
        else if (startScreenValue.equals(getString(R.string.recent))) {
                themeText.setText(getString(R.string.recent));
        }else if (startScreenValue.equals(getString(R.string.favourites))) {
            themeText.setText(getString(R.string.favourites));
        }
        String contactClickValue =settingsStore.getContactClick();
        // The contact click action is shown in layoutText through separate display strings. An
        // unknown stored value leaves the text as laid out.
        if (contactClickValue.equals(getString(R.string.contacts_detail))) {
                layoutText.setText(getString(R.string.contacts_detail_value));
        }else if (contactClickValue.equals(getString(R.string.quick_call))) {
            layoutText.setText(getString(R.string.quick_call_value));
        }else if (contactClickValue.equals(getString(R.string.quick_message))) {
            layoutText.setText(getString(R.string.quick_message_value));
        }


        // These states are applied before any listener is attached below, so these setChecked
        // calls do not fire SettingsCheckListener. Each key is read with true for colour, dialpad
        // and thumbnails, and false for the other five (numbers as the lists read it).
        colorSwitch.setChecked(settingsStore.getBoolean2("contacts_color", true)
        );
        dialpadCheck.setChecked(settingsStore.getBoolean2("show_dialpad", true)
        );
        phoneNumberCheck.setChecked(settingsStore.getBoolean2("show_phonenumbers", false)
        );
        thumbnailCheck.setChecked(settingsStore.getBoolean2("show_contactthumbnails", true)
        );
        tabIconsSwitch.setChecked(settingsStore.getBoolean2("show_tabicons", false)
        );
        mergeCheck.setChecked(settingsStore.getBoolean2("merge_CheckBox", false)
        );
        surnameSwitch.setChecked(settingsStore.getBoolean2("startwithsurname", false)
        );
        swipeSwitch.setChecked(settingsStore.getBoolean2("swipe_action", false)
        );
         // Each click listener gets a distinct code from 0 to 13 across the fourteen rows and the
         // back button. That number alone tells the listeners apart, so giving two views the same
         // code would make them act alike.
         backButton.setOnClickListener(new SettingsClickListener(this, 6));
         privacyRow.setOnClickListener(new SettingsClickListener(this,10));
         feedbackRow.setOnClickListener(new SettingsClickListener(this,11 ));
         // The eight check listeners use codes 0 to 7: switches get 0 to 3 and check boxes get 4
         // to 7. This numbering is separate from the click codes above.
         mergeCheck.setOnCheckedChangeListener(new SettingsCheckListener(this,4));
         dialpadCheck.setOnCheckedChangeListener(new SettingsCheckListener(this,5));
         phoneNumberCheck.setOnCheckedChangeListener(new SettingsCheckListener(this,6));
         thumbnailCheck.setOnCheckedChangeListener(new SettingsCheckListener(this,7));
         helpRow.setOnClickListener(new SettingsClickListener(this,12));
         shareRow.setOnClickListener(new SettingsClickListener(this,13));
         accountRow.setOnClickListener(new SettingsClickListener(this,0));
         languageRow.setOnClickListener(new SettingsClickListener(this,1));
         syncRow.setOnClickListener(new SettingsClickListener(this,2));
         aboutRow.setOnClickListener(new SettingsClickListener(this,3));
         colorSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this,0));
         tabIconsSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this,1));
         surnameSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this,2));
         swipeSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this,3));
         backupRow.setOnClickListener(new SettingsClickListener(this,4));
         importRow.setOnClickListener(new SettingsClickListener(this,5));
         resetRow.setOnClickListener(new SettingsClickListener(this,7));
         restoreRow.setOnClickListener(new SettingsClickListener(this,8));
         exportRow.setOnClickListener(new SettingsClickListener(this,9));
    }
}
