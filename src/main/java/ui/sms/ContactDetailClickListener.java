/*
 * Opens one of two screens from the after-call contact page, reading contactName and contactNumber
 * from the fragment at click time. For a known contact it looks up the number in the phone table
 * and then the structured-name row of the contact it finds. It passes the id, photo and name parts
 * as extras; when a lookup finds nothing, those extras are simply absent.
 */
package ui.sms;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import java.util.Objects;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;

/**
 * Buttons of the after-call contact page: for an unknown number (contactName null) they open the
 * add-contact screen with the number, for a known one the contact's details.
 */
public final class ContactDetailClickListener implements View.OnClickListener {
    public final ContactDetailFragment fragment;

    public ContactDetailClickListener(ContactDetailFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The branch depends only on the name; the number is passed on as it is, even when empty.
        if (fragment.contactName == null) {
            Intent intent = new Intent(fragment.requireContext(), AddNewContact_Activity.class);
            intent.putExtra("phoneNumber", fragment.contactNumber);
            fragment.startActivity(intent);
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), ContactDetail_Activity.class);
        intent.putExtra("name", fragment.contactName);
        intent.putExtra("number", fragment.contactNumber);
        // The first phone row with this number gives the contact's id and photo.
        Cursor cursor = fragment.requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "photo_uri"}, "data1 = ?", new String[]{fragment.contactNumber}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Column 0 is contact_id and column 1 is photo_uri, in the order of the projection.
            String contactId = cursor.getString(0);
            intent.putExtra("id", contactId);
            intent.putExtra("photouri", cursor.getString(1));
            // data2, data5 and data3 are the given, middle and family name columns of a
            // structured-name row, in the order of the extras below.
            Cursor names = fragment.requireContext().getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data2", "data5", "data3"}, "contact_id = ? AND mimetype = ?", new String[]{contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, null);
            // Without a name row the whole name stands as the first name.
            if (names != null && names.moveToFirst()) {
                // Objects.toString turns a null column into "", so in this branch the name extras
                // are never null.
                intent.putExtra("firstname", Objects.toString(names.getString(0), ""));
                intent.putExtra("middlename", Objects.toString(names.getString(1), ""));
                intent.putExtra("surname", Objects.toString(names.getString(2), ""));
            } else {
                intent.putExtra("firstname", fragment.contactName);
                intent.putExtra("middlename", "");
                intent.putExtra("surname", "");
            }
            // The inner cursor is closed whether or not it had a row; the outer one is closed
            // below on the same terms.
            if (names != null) {
                names.close();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Starts even when both lookups failed.
        fragment.startActivity(intent);
    }
}
