/*
 * Runs two contacts-provider queries on the loader's background thread. The first builds a map
 * from contact id to given, middle and family name. The second walks the phone rows and builds one
 * Contact per row, joining in the name parts by contact id. The map must be complete before the
 * phone loop, since every phone row looks it up.
 */
package adapters;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.loader.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loaders.ContactsLoader;
import model.Contact;

/**
 * Loads one Contact per phone row of the contacts provider, sorted by display name, for the keypad
 * search. Name parts come from the contact's StructuredName row ("" when missing), the colour from the
 * first letter of the display name, as in ContactsLoader.
 */
public final class KeypadContactsLoader extends AsyncTaskLoader<List<Contact>> {

    public KeypadContactsLoader(Context context) {
        super(context);
    }

    @Override
    protected final void onStartLoading() {
        // forceLoad runs on every start, even when an earlier result exists, so each start queries
        // the provider again.
        forceLoad();
    }

    @Override
    public final List<Contact> loadInBackground() {
        // contact_id -> {given, middle, family}
        HashMap<String, String[]> names = new HashMap<>();
        // The Data table holds many kinds of rows. The MIMETYPE selection keeps only
        // structured-name rows.
        Cursor nameCursor = getContext().getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME},
                ContactsContract.Data.MIMETYPE + " = ?", new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, null);
        if (nameCursor != null) {
            while (nameCursor.moveToNext()) {
                // If a contact has several structured-name rows, put keeps the last one read. Any
                // part may be null here; nulls become "" below.
                names.put(nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)), new String[]{nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)), nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)), nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))});
            }
            nameCursor.close();
        }

        ArrayList<Contact> contacts = new ArrayList<>();
        // A contact with two numbers yields two Contacts with the same id and name.
        Cursor cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.setId(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
                contact.phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contact.name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                contact.photo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                // A phone row whose contact has no structured-name row gets null here, so all
                // three name parts become "".
                String[] parts = names.get(contact.id);
                contact.firstName = parts != null && parts[0] != null ? parts[0] : "";
                contact.middleName = parts != null && parts[1] != null ? parts[1] : "";
                contact.lastName = parts != null && parts[2] != null ? parts[2] : "";
                // "#" stands in for a null or empty name so charAt(0) always has a character. For
                // "Anna", 'A' is 65, so with 10 colours the index is 65 % 10 = 5; a char is never
                // negative, so the index is in range.
                String key = contact.name == null || contact.name.isEmpty() ? "#" : contact.name;
                contact.color = ContactsLoader.COLORS[key.charAt(0) % ContactsLoader.COLORS.length];
                contacts.add(contact);
            }
            cursor.close();
        }
        // When either query returns a null cursor, that step is skipped, so the result may be
        // empty but is never null.
        return contacts;
    }
}
