/*
 * Builds the contact list on a background thread. It makes one pass over the Contacts table, with
 * per-contact queries for phone numbers and for the name, company and note rows through readData.
 * onStartLoading registers a content observer and forces a load, and the observer triggers reloads
 * until onStopLoading or onReset unregisters it. The merge preference is read at the start of
 * every load, so a changed setting applies on the next reload.
 */
package loaders;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.ContactsContract;

import androidx.loader.content.AsyncTaskLoader;

import app.dialog.TypedHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import model.Contact;

/**
 * Loads every contact sorted by name, with its name parts, numbers, photo, company, note and a
 * colour picked from the first letter. With "merge_CheckBox" on, contacts of the same name are shown
 * as one whose numbers are joined.
 */
public class ContactsLoader extends AsyncTaskLoader<List<Contact>> {
    /**
     * Seven colours. A contact's colour is the char code of its name's first character modulo this
     * length, so names starting with the same character get the same colour.
     */
    public static final int[] COLORS = {Color.parseColor("#F15D3D"), Color.parseColor("#3498DB"), Color.parseColor("#27AE60"),
            Color.parseColor("#9B59B6"), Color.parseColor("#A8B426"), Color.parseColor("#E08836"), Color.parseColor("#29B599")};

    /**
     * A single observer instance, so registering and unregistering act on the same object.
     */
    private final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    public ContactsLoader(Context context) {
        super(context);
    }

    // While started, a change to the contacts anywhere loads the list again.
    @Override
    protected void onStartLoading() {
        getContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer);
        // Forces a fresh load on every start, even when a previous result exists.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        getContext().getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    protected void onReset() {
        // Reset does the same cleanup as stopping and only unregisters the observer.
        onStopLoading();
    }

    @Override
    public List<Contact> loadInBackground() {
        Context context = getContext();
        ContentResolver resolver = context.getContentResolver();
        boolean merge = new TypedHolder(context).getBoolean2("merge_CheckBox", false);
        ArrayList<Contact> contacts = new ArrayList<>();
        // Keyed by the exact display name, so names that differ only in case stay separate and are
        // not merged.
        LinkedHashMap<String, Contact> byName = new LinkedHashMap<>();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        // A null cursor yields an empty list rather than null.
        if (cursor == null) {
            return contacts;
        }
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            ArrayList<String> numbers = new ArrayList<>();
            // One extra query per contact. Each contact that is kept also costs three readData
            // queries.
            Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
            if (phones != null) {
                while (phones.moveToNext()) {
                    String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Drops exact repeats within one contact; "555 123" and "555123" count as
                    // different numbers and both stay.
                    if (number != null && !numbers.contains(number)) {
                        numbers.add(number);
                    }
                }
                phones.close();
            }
            // With merging on, a later contact whose name was already seen adds only its numbers;
            // its id, photo, name parts and colour are dropped. Example: two "Ann" entries with
            // 111 and 222 become one Ann with [111, 222] and the first one's id.
            Contact merged = merge && name != null ? byName.get(name) : null;
            if (merged != null) {
                for (String number : numbers) {
                    if (!merged.phoneNumbers.contains(number)) {
                        merged.phoneNumbers.add(number);
                    }
                }
                // Skips building a second entry and its three data queries.
                continue;
            }
            Contact contact = new Contact();
            contact.setId(id);
            contact.name = name;
            contact.photo = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
            contact.phoneNumbers = numbers;
            // A contact without numbers gets a null phoneNumber and an empty phoneNumbers list.
            contact.phoneNumber = numbers.isEmpty() ? null : numbers.get(0);
            String[] parts = readData(resolver, id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
            contact.firstName = parts[0];
            contact.middleName = parts[1];
            contact.lastName = parts[2];
            contact.company = readData(resolver, id, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Organization.COMPANY)[0];
            contact.note = readData(resolver, id, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Note.NOTE)[0];
            // A null or empty name falls back to "#". Example: "Ann" starts with 'A' = 65, and 65
            // % 7 = 2 gives COLORS[2]; "#" is 35, and 35 % 7 = 0 gives COLORS[0].
            String key = name == null || name.isEmpty() ? "#" : name;
            contact.color = COLORS[key.charAt(0) % COLORS.length];
            contacts.add(contact);
            // Only the first contact of each name is stored, so later ones merge into it.
            if (merge && name != null) {
                byName.put(name, contact);
            }
        }
        cursor.close();
        // The letter sections need the list in name order whatever the provider's collation.
        Collections.sort(contacts, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.name == null ? "" : a.name, b.name == null ? "" : b.name));
        return contacts;
    }

    /**
     * The given columns of the contact's first data row of that mimetype; "" where there is none.
     */
    private static String[] readData(ContentResolver resolver, String id, String mimetype, String... columns) {
        // Every slot starts as "", so callers can index the result without null checks even when
        // no row matches.
        String[] values = new String[columns.length];
        Arrays.fill(values, "");
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{id, mimetype}, null);
        if (cursor != null) {
            // Only the first matching row is read; a contact with two organization rows yields
            // just one company.
            if (cursor.moveToFirst()) {
                for (int i = 0; i < columns.length; i++) {
                    String value = cursor.getString(cursor.getColumnIndex(columns[i]));
                    values[i] = value == null ? "" : value;
                }
            }
            cursor.close();
        }
        return values;
    }
}
