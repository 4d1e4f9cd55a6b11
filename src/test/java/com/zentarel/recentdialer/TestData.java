/*
 * Shared helpers for the Robolectric tests: they register content providers under the contacts and
 * call-log authorities, grant runtime permissions and overlay access, and insert contact and
 * call-log rows through the app's ContentResolver. providers has to run before contact or call, so
 * the inserts reach ContactsProvider and CallLogProvider. VCardTest calls providers again before
 * an import and expects an empty store afterwards.
 */
package com.zentarel.recentdialer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import provider.CallLogProvider;
import provider.ContactsProvider;

/** Test data: the stand-in providers registered as the start registers them, and rows a user would have. */
final class TestData {
    private TestData() {
    }

    static ContentResolver providers() {
        // These authorities are the ones ContactsContract and CallLog use, so the platform
        // CONTENT_URI constants resolve to these providers.
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        Robolectric.setupContentProvider(CallLogProvider.class, "call_log");
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** The permissions and overlay access a user grants on the permission screen. */
    static void grantAll() {
        // setCanDrawOverlays makes Settings.canDrawOverlays report true, so overlay checks pass
        // along with these permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Adds a contact with mobile numbers; returns its contact id. */
    static String contact(String given, String family, boolean starred, String... numbers) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The batch holds one raw-contact insert, then the name row, then one phone row per
        // number; with no numbers the contact has only a name. Null account type and name make a
        // local raw contact.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue("account_type", null).withValue("account_name", null).build());
        // The back reference fills raw_contact_id from the id returned by operation 0, tying each
        // data row to the raw contact made in the same batch; data2 and data3 are StructuredName's
        // given and family name columns.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0)
                .withValue("mimetype", StructuredName.CONTENT_ITEM_TYPE).withValue("data2", given).withValue("data3", family).build());
        for (String number : numbers) {
            // data1 is Phone's number and data2 its type, here TYPE_MOBILE (2).
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0)
                    .withValue("mimetype", Phone.CONTENT_ITEM_TYPE).withValue("data1", number)
                    .withValue("data2", Phone.TYPE_MOBILE).build());
        }
        // Result 0 is the raw-contact insert, and the last segment of its URI is the new raw _id:
        // a URI ending in /7 gives 7.
        long raw = Long.parseLong(resolver.applyBatch("com.android.contacts", ops)[0].uri.getLastPathSegment());
        // The aggregate contact id can differ from the raw id, so it is read from the raw row's
        // contact_id; moveToFirst assumes that row exists.
        try (Cursor c = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"},
                "_id = ?", new String[]{String.valueOf(raw)}, null)) {
            c.moveToFirst();
            String id = c.getString(0);
            ContentValues star = new ContentValues();
            star.put("starred", starred ? 1 : 0);
            // starred is a column of the Contacts table, so it is set there once the contact
            // exists, as 1 or 0.
            resolver.update(ContactsContract.Contacts.CONTENT_URI, star, "_id = ?", new String[]{id});
            return id;
        }
    }

    /** Adds a call-log entry: type is CallLog.Calls.INCOMING_TYPE etc., duration in seconds. */
    static void call(String number, int type, long date, int duration) {
        // CallLog.Calls takes date as a millisecond timestamp; no other columns are set on the
        // row.
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("type", type);
        values.put("date", date);
        values.put("duration", duration);
        // Goes through the resolver, so providers must have registered the call_log authority
        // first.
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }
}
