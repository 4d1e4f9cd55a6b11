/*
 * Robolectric tests of EditContact_Activity. Each test builds a contact in the test provider and
 * starts the activity with the same extras the contacts list's edit action gives. It then changes
 * the activity's public view fields. Clicking photoLabel triggers the save; after it, the first
 * test finds the activity finishing with RESULT_OK. Each test then reads the provider's data rows
 * to check what was written.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The edit-contact screen saves a changed number and label, an added email row, a changed website and a removed photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditContactTest {

    /**
     * Inserts one data row for the raw contact. A byte[] value goes in as a blob, and anything
     * else is cast to String, so other types throw ClassCastException. data2 is written only when
     * type is non-null.
     */
    private static void addRow(ContentResolver resolver, long raw, String mimetype, String key, Object value, Integer type) {
        ContentValues v = new ContentValues();
        v.put("raw_contact_id", raw);
        v.put("mimetype", mimetype);
        if (value instanceof byte[]) v.put(key, (byte[]) value); else v.put(key, (String) value);
        if (type != null) v.put("data2", type);
        resolver.insert(ContactsContract.Data.CONTENT_URI, v);
    }

    /** data1|data2 of the contact's rows of one kind. */
    private static String rows(ContentResolver resolver, String mimetype) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"data1", "data2"}, "mimetype = ?",
                new String[]{mimetype}, "_id")) {
            while (c.moveToNext()) sb.append(c.getString(0)).append('|').append(c.getString(1)).append('\n');
        }
        return sb.toString();
    }

    /** Checks the option in the latest label dialog and confirms it. */
    private static void pick(int option) {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(option)).setChecked(true);
        dialog.findViewById(R.id.ok_btn).performClick();
    }

    @Test
    public void savesTheChangedNumberAnAddedEmailTheWebsiteAndTheRemovedPhoto() throws Exception {
        ContentResolver resolver = TestData.providers();
        TestData.grantAll();
        String id = TestData.contact("Zed", "Ray", false, "111");
        long raw;
        // The website and photo rows must hang off the raw contact id, which differs from the
        // contact id that TestData returns.
        try (Cursor c = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, "contact_id = ?", new String[]{id}, null)) {
            c.moveToFirst();
            raw = c.getLong(0);
        }
        addRow(resolver, raw, Website.CONTENT_ITEM_TYPE, "data1", "old.org", Website.TYPE_BLOG);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 PNG gives a real photo blob. Native graphics mode lets compress produce actual
        // image bytes.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        addRow(resolver, raw, Photo.CONTENT_ITEM_TYPE, "data15", png.toByteArray(), null);

        // the extras the Contacts list's edit action gives
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditContact_Activity.class).putExtra("id", id)
                .putExtra("name", "Zed Ray").putExtra("firstname", "Zed").putExtra("middlename", "").putExtra("surname", "Ray")
                .putExtra("number", "111").putExtra("company", "").putExtra("note", "")
                .putExtra("photouri", "content://com.android.contacts/contacts/" + id + "/photo");
        EditContact_Activity e = Robolectric.buildActivity(EditContact_Activity.class, intent).setup().get();
        assertEquals("111", e.number.getText().toString());
        // The website comes from the provider, not from the extras, so this proves the screen
        // loads extra data rows itself.
        assertEquals("old.org", e.website.getText().toString());

        // the number and its label changed
        e.number.setText("222");
        // Clicking the label view opens the label dialog that pick answers.
        e.phoneTypeView.performClick();
        pick(R.id.option_work);
        assertEquals("Work", e.phoneTypeView.getText().toString());

        // an email row added and labelled Other; the main email label stays as it was
        String mainEmailLabel = e.emailTypeView.getText().toString();
        // In this test, clicking surNameTextView adds an email row as the first child of
        // emailContainer.
        e.surNameTextView.performClick();
        View row = e.emailContainer.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_email)).setText("zed@x.org");
        // temp2 is the label view of that row. Labelling it Other must not change the main email
        // label checked below.
        row.findViewById(R.id.temp2).performClick();
        pick(R.id.option_other);
        assertEquals("Other", ((TextView) row.findViewById(R.id.temp2)).getText().toString());
        assertEquals(mainEmailLabel, e.emailTypeView.getText().toString());

        e.website.setText("new.org");
        // Clicking photoHint removes the photo; clicking photoLabel then saves everything.
        e.photoHint.performClick();
        e.photoLabel.performClick();

        // A single phone row shows that the old 111 was updated in place, not kept beside 222.
        assertEquals("222|" + Phone.TYPE_WORK + "\n", rows(resolver, Phone.CONTENT_ITEM_TYPE));
        assertEquals("zed@x.org|" + Email.TYPE_OTHER + "\n", rows(resolver, Email.CONTENT_ITEM_TYPE));
        // Only the website text changed, so its stored BLOG type must survive the save.
        assertEquals("new.org|" + Website.TYPE_BLOG + "\n", rows(resolver, Website.CONTENT_ITEM_TYPE));
        // An empty result means no photo rows remain for any contact.
        assertEquals("", rows(resolver, Photo.CONTENT_ITEM_TYPE));
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        assertTrue(e.isFinishing());
    }

    /** The edit screen of a contact as the Contacts list's edit action opens it. */
    private static ActivityController<EditContact_Activity> edit(String id, String first, String surname, String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditContact_Activity.class).putExtra("id", id)
                .putExtra("name", first + " " + surname).putExtra("firstname", first).putExtra("middlename", "")
                .putExtra("surname", surname).putExtra("number", number).putExtra("company", "").putExtra("note", "");
        return Robolectric.buildActivity(EditContact_Activity.class, intent).setup();
    }

    @Test
    public void aChangedNumberLeavesAnotherContactWithThatNumberAlone() throws Exception {
        ContentResolver resolver = TestData.providers();
        TestData.grantAll();
        String id = TestData.contact("Zed", "Ray", false, "111");
        // Amy shares the number 111. A save that matched phone rows by number value instead of by
        // contact would also change her row.
        TestData.contact("Amy", "Lo", false, "111");
        EditContact_Activity e = edit(id, "Zed", "Ray", "111").get();
        e.number.setText("222");
        e.photoLabel.performClick();
        // Zed's row comes first by _id and becomes 222, while Amy's row keeps 111, both with the
        // mobile type.
        assertEquals("222|" + Phone.TYPE_MOBILE + "\n111|" + Phone.TYPE_MOBILE + "\n", rows(resolver, Phone.CONTENT_ITEM_TYPE));
    }

    @Test
    public void aDuplicatedNumberOrAClearedFieldKeepsEachNumberOnItsOwnRow() throws Exception {
        ContentResolver resolver = TestData.providers();
        TestData.grantAll();
        // The contact has a duplicated 111 plus 222. The main field shows the first number and the
        // others fill phoneContainer.
        String id = TestData.contact("Zed", "Ray", false, "111", "111", "222");
        EditContact_Activity e = edit(id, "Zed", "Ray", "111").get();
        e.number.setText("");
        ((EditText) e.phoneContainer.getChildAt(0).findViewById(R.id.et_number)).setText("333");
        e.photoLabel.performClick();
        // The literal 2 equals Phone.TYPE_MOBILE. The expected result has three rows: both 111
        // rows are kept, the cleared main field deletes nothing, and one row now holds 333.
        assertEquals("111|2\n111|2\n333|2\n", rows(resolver, Phone.CONTENT_ITEM_TYPE));
    }

    @Test
    public void aNameFieldTheSettingsLeaveUnfilledKeepsItsStoredPart() throws Exception {
        ContentResolver resolver = TestData.providers();
        TestData.grantAll();
        // With this ContactFields setting off, the surname field is left empty, as the next
        // assertion shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("ContactFields", 0).edit().putBoolean("checkboxState3", false).commit();
        String id = TestData.contact("Zed", "Ray", false, "111");
        EditContact_Activity e = edit(id, "Zed", "Ray", "111").get();
        assertEquals("", e.surname.getText().toString());
        e.firstName.setText("Zack");
        e.photoLabel.performClick();
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"data2", "data3"}, "mimetype = ?",
                new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, null)) {
            c.moveToFirst();
            // data2 and data3 of a structured-name row are the given and family names. Ray must
            // stay although the surname field was empty at save time.
            assertEquals("Zack Ray", c.getString(0) + " " + c.getString(1));
        }
    }

    @Test
    public void turningTheScreenKeepsTheEdits() throws Exception {
        TestData.providers();
        TestData.grantAll();
        String id = TestData.contact("Zed", "Ray", false, "111", "222", "333");
        ActivityController<EditContact_Activity> controller = edit(id, "Zed", "Ray", "111");
        controller.get().number.setText("999");
        // recreate runs a full destroy-and-create cycle. The typed main number and the extra rows
        // in their child order must be restored.
        EditContact_Activity e = controller.recreate().get();
        assertEquals("999", e.number.getText().toString());
        assertEquals("222", ((EditText) e.phoneContainer.getChildAt(0).findViewById(R.id.et_number)).getText().toString());
        assertEquals("333", ((EditText) e.phoneContainer.getChildAt(1).findViewById(R.id.et_number)).getText().toString());
    }
}
