/*
 * Robolectric tests that drive AddNewContact_Activity through its real views and dialogs, then
 * check the rows written to the contacts provider prepared by TestData. Each test opens the
 * activity with a number extra, fills fields, clicks save and inspects the Data and Contacts
 * tables with plain queries. rows and count read the Data table, and pick confirms the latest
 * label dialog. Native graphics mode lets the photo test create and compress a real bitmap.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The add-contact screen saves the contact with the labels picked, checks its required fields, stores a picked photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddContactTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Every query below reads through this resolver; permissions are granted before any
        // activity is created.
        resolver = TestData.providers();
        TestData.grantAll();
    }

    /** Opened as the Keypad's and Recents' add rows open it. */
    private AddNewContact_Activity open(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewContact_Activity.class).putExtra("phoneNumber", number);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test touches them.
        return Robolectric.buildActivity(AddNewContact_Activity.class, intent).setup().get();
    }

    /** mimetype|data1|data2|data3 of every data row but the name, note and company rows, in insert order. */
    private String rows() {
        StringBuilder sb = new StringBuilder();
        // For phone and email rows, data2 is the type code and data3 the custom label, so a row
        // reads like phone_v2|555123|0|Sat phone.
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"mimetype", "data1", "data2", "data3"},
                "mimetype IN ('vnd.android.cursor.item/phone_v2', 'vnd.android.cursor.item/email_v2')", null, "_id")) {
            while (c.moveToNext()) {
                // A null column is appended as the text "null", and the expected strings rely on
                // that.
                sb.append(c.getString(0).replace("vnd.android.cursor.item/", "")).append('|').append(c.getString(1))
                        .append('|').append(c.getString(2)).append('|').append(c.getString(3)).append('\n');
            }
        }
        return sb.toString();
    }

    private int count(String selection) {
        // A null selection counts data rows of every mimetype, which lets a test prove that
        // nothing was written.
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, null, null)) {
            return c.getCount();
        }
    }

    /** Checks the option in the latest label dialog and confirms it. */
    private void pick(int option) {
        // The latest dialog is the one opened by the click just before the call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(option)).setChecked(true);
        // Checking an option alone applies nothing; OK applies it.
        dialog.findViewById(R.id.ok_btn).performClick();
    }

    @Test
    public void savesNameNumbersAndEmailWithTheLabelsPicked() {
        AddNewContact_Activity a = open("555123");
        // The phoneNumber extra prefills the main number field.
        assertEquals("555123", a.phoneInput.getText().toString());
        a.givenNameInput.setText("Ann");
        a.familyNameInput.setText("Lee");

        // the main number gets a custom label through the custom option's input dialog
        a.phoneTypeLabel.performClick();
        // The custom option opens a second dialog with a text input instead of closing with a
        // type.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_custom_address).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText1)).setText("Sat phone");
        input.findViewById(R.id.ok_btn).performClick();
        // The label shows the custom text before anything is saved.
        assertEquals("Sat phone", a.phoneTypeLabel.getText().toString());

        // a second number in an added row, labelled Work
        a.addPhoneButton.performClick();
        // The first added row is child 0 of the container.
        View row = a.phoneContainer.getChildAt(0);
        ((EditText) row.findViewById(R.id.etPhonetwo)).setText("777");
        row.findViewById(R.id.phone_btn).performClick();
        pick(R.id.option_work);

        // an email labelled Work
        a.emailInput.setText("ann@x.org");
        a.emailTypeLabel.performClick();
        pick(R.id.address_work);

        a.saveButton.performClick();
        // Type 0 is Phone.TYPE_CUSTOM with its label in data3, 3 is Phone.TYPE_WORK and 2 is
        // Email.TYPE_WORK; standard types leave data3 null.
        assertEquals("phone_v2|555123|0|Sat phone\nphone_v2|777|3|null\nemail_v2|ann@x.org|2|null\n", rows());
        try (Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{"display_name"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The display name is the given and family names joined by a space.
            assertEquals("Ann Lee", c.getString(0));
        }
        // RESULT_OK together with finishing tells the opener that the save went through.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingFirstNameOrNumberGivesItsToastAndSavesNothing() {
        AddNewContact_Activity a = open("555123");
        a.saveButton.performClick();
        // The first name is checked before the number: the number is prefilled, so the first click
        // fails on the name.
        assertEquals("FirstName is required", ShadowToast.getTextOfLatestToast());

        a.givenNameInput.setText("Ann");
        // Clearing the number reaches the second rule.
        a.phoneInput.setText("");
        a.saveButton.performClick();
        assertEquals("Number is required", ShadowToast.getTextOfLatestToast());

        // Zero data rows after both failed saves.
        assertEquals(0, count(null));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPickedPhotoIsSavedWithTheContact() throws Exception {
        // A real PNG file gives the activity a decodable image to read and store.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 bitmap is enough to produce non-empty photo bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AddNewContact_Activity a = open("555123");
        a.givenNameInput.setText("Ann");

        a.photoPickerView.performClick();
        ShadowActivity shadow = shadowOf(a);
        // The first started activity is a chooser that wraps an ACTION_PICK intent in
        // EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Returns the file URI as the picked image.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // the crop step (the cropper's stand-in) hands the picked image back as the crop result
        Intent crop = shadow.getNextStartedActivity();
        // Accepting the pick makes the activity start CropImageActivity next.
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Feeds the cropper's own result code and intent back to the activity, completing the crop
        // round trip.
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // photoUri is set only once the crop result has been accepted.
        assertNotNull(a.photoUri);

        a.saveButton.performClick();
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"data15"},
                "mimetype = ?", new String[]{ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}, null)) {
            assertTrue(c.moveToFirst());
            // data15 holds a photo row's image bytes; a non-zero length shows that the picked
            // image was stored.
            assertTrue(c.getBlob(0).length > 0);
        }
    }
}
