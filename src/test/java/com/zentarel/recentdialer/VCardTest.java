/*
 * Runs vCard export and import in Settings_Activity end to end: a contact is built with many data
 * kinds and exported by a click, fresh providers are registered, and the file is fed back through
 * onActivityResult. Every data row is then printed as sorted text and compared. Two more cases
 * expect a non-vCard file to import nothing while still reporting success, and a provider that
 * throws on one name row to leave the rest of the import going. AsyncTask work runs inline and its
 * callbacks drain with the main looper, so toasts and rows can be checked right after idling.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14/15: export to Downloads/Contacts_<date>.vcf from Settings, and import of a picked file. */
@RunWith(RobolectricTestRunner.class)
public class VCardTest {
    /**
     * Reassigned from TestData.providers before an import, so queries go to the resolver for the
     * current providers.
     */
    private ContentResolver resolver;
    private Settings_Activity settings;

    @Before
    public void setUp() {
        // The task's background work runs at once; its progress and result wait on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        resolver = TestData.providers();
        TestData.grantAll();
        // Permissions are granted before the build; setup() takes the activity through create,
        // start and resume, so its views exist for the click and onActivityResult can be called.
        settings = Robolectric.buildActivity(Settings_Activity.class).setup().get();
    }

    private void importFile(File file) {
        // Stands in for a file picker returning the file's URI with RESULT_OK; the test relies on
        // Settings_Activity treating request code 1001 as an import.
        settings.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The task's result step, which shows the toast, waits on the main looper until this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void add(String contactId, String mimetype, String data1, Integer data2) {
        // Looks up the contact's raw contact so the new data row attaches to it; only the first
        // raw row is used.
        try (Cursor raw = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"},
                "contact_id = ?", new String[]{contactId}, null)) {
            raw.moveToFirst();
            ContentValues values = new ContentValues();
            values.put("raw_contact_id", raw.getLong(0));
            // Only the mimetype suffix is passed, so "email_v2" becomes
            // vnd.android.cursor.item/email_v2; a null data2 is stored as SQL null and prints with
            // no slash in contents.
            values.put("mimetype", "vnd.android.cursor.item/" + mimetype);
            values.put("data1", data1);
            values.put("data2", data2);
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    /** Every contact's display name and its data rows other than the name, as "mimetype=data1/data2". */
    private List<String> contents() {
        // Name rows print the aggregate display_name, so the check also covers how the provider
        // builds that name. Other rows print data1, plus /data2 when set: a work phone 555 0202
        // prints as "phone_v2=555 0202/3". Sorting removes any dependence on row order.
        List<String> rows = new ArrayList<>();
        try (Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"display_name", "mimetype", "data1", "data2"},
                null, null, null)) {
            while (c.moveToNext()) {
                // Keeps the text after the first slash: vnd.android.cursor.item/phone_v2 becomes
                // phone_v2.
                String mimetype = c.getString(1).substring(c.getString(1).indexOf('/') + 1);
                rows.add(mimetype.equals("name") ? "name=" + c.getString(0)
                        : mimetype + "=" + c.getString(2) + (c.isNull(3) ? "" : "/" + c.getString(3)));
            }
        }
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void exportThenImportRoundTripsTheContact() throws Exception {
        String id = TestData.contact("Ann", "Lee", false, "555 0101");
        // data5 is StructuredName's middle name; this contact's name row is the only one in the
        // store, so it alone is updated and the display name becomes Ann May Lee.
        ContentValues middle = new ContentValues();
        middle.put("data5", "May");
        resolver.update(ContactsContract.Data.CONTENT_URI, middle, "mimetype = ?", new String[]{"vnd.android.cursor.item/name"});
        add(id, "phone_v2", "555 0202", ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        add(id, "email_v2", "ann@example.com", ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        add(id, "postal-address_v2", "12 High Street, Springfield", ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME);
        add(id, "contact_event", "1990-05-17", ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
        add(id, "organization", "Acme", null);
        add(id, "note", "Met at the fair", null);
        // Created here so the export can be written there and listed afterwards.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();

        // In this test, clicking feedback_row is what starts the export.
        settings.findViewById(R.id.feedback_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contacts exported successfully", ShadowToast.getTextOfLatestToast());
        // Exactly one file may match: "Contacts_" followed by 14 digits and ".vcf".
        File[] files = downloads.listFiles((dir, name) -> name.matches("Contacts_\\d{14}\\.vcf"));
        assertEquals(1, files.length);

        // Fresh providers leave an empty store, so contents shows only what the import created.
        resolver = TestData.providers();
        importFile(files[0]);
        assertEquals("Contacts imported successfully", ShadowToast.getTextOfLatestToast());
        // Phone types 2 (mobile) and 3 (work), email type 2, birthday type 3, organization and
        // note all survive the round trip, and the postal row comes back with no type.
        assertEquals(Arrays.asList("contact_event=1990-05-17/3", "email_v2=ann@example.com/2", "name=Ann May Lee", "note=Met at the fair",
                "organization=Acme", "phone_v2=555 0101/2", "phone_v2=555 0202/3", "postal-address_v2=12 High Street, Springfield"),
                contents());
        // The imported name row holds the display name alone; the provider splits it as Android does.
        try (Cursor name = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"data2", "data3"},
                "mimetype = ?", new String[]{"vnd.android.cursor.item/name"}, null)) {
            name.moveToFirst();
            // The middle name is not restored to its own column: given stays Ann and "May Lee"
            // becomes the family name.
            assertEquals("Ann", name.getString(0));
            assertEquals("May Lee", name.getString(1));
        }
    }

    @Test
    public void aFileThatIsNotAVCardImportsNothing() throws Exception {
        // The file's name ends in .txt; the import receives its URI all the same.
        File file = File.createTempFile("notes", ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("Shopping list\nmilk, bread\n");
        }
        importFile(file);
        // The parser finds no card in it, and the task reports a finished import of none.
        assertEquals("Contacts imported successfully", ShadowToast.getTextOfLatestToast());
        // Not a single data row exists, so no contact was created from the text.
        assertEquals(Collections.emptyList(), contents());
    }

    /** The contacts provider of a phone that refuses the name row "Bad Name". */
    public static class RefusingProvider extends provider.ContactsProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // data1 on a name row holds the display name; only that exact value throws, and every
            // other insert goes to ContactsProvider unchanged.
            if ("Bad Name".equals(values.getAsString("data1"))) {
                throw new IllegalStateException("refused");
            }
            return super.insert(uri, values);
        }
    }

    @Test
    public void aRefusedNameRowStopsNeitherItsCardNorTheNext() throws Exception {
        // setUp registers providers again for each test, so this replacement lasts only for this
        // test.
        Robolectric.setupContentProvider(RefusingProvider.class, "com.android.contacts");
        File file = File.createTempFile("two", ".vcf");
        try (FileWriter writer = new FileWriter(file)) {
            // The first card's FN makes its name insert throw, while the second card is valid; the
            // TEL lines carry no type.
            writer.write("BEGIN:VCARD\nVERSION:3.0\nFN:Bad Name\nTEL:5550101\nEND:VCARD\n"
                    + "BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nTEL:5550202\nEND:VCARD\n");
        }
        importFile(file);
        // Only Ann Lee's name row exists, yet both numbers do, so the refused card's phone row is
        // still inserted and the next card is imported in full; untyped numbers print without a
        // slash.
        assertEquals(Arrays.asList("name=Ann Lee", "phone_v2=5550101", "phone_v2=5550202"), contents());
    }
}
