/*
 * Handles the item chosen from the contact detail popup menu, reaching the activity through the
 * owning ContactDetailClickListener. One item opens a confirmation dialog whose two buttons go to
 * DialogButtonListener with codes 0 and 1. One starts EditContact_Activity for a result, with the
 * detail fields as extras. One flips the contact's starred flag after re-reading it from the
 * provider, and one writes a vCard 3.0 file from the activity's fields and offers it through a
 * share chooser. The four known items return true, and any other id returns false so the menu
 * treats it as unhandled.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.contacts.ui.FavoritesFragment;
import app.dialog.ContactDialogUtils;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public final class ContactMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Gives access to the detail activity, whose fields supply every branch.
     */
    public final ContactDetailClickListener owner;

    public ContactMenuItemListener(ContactDetailClickListener contactDetailClickListener) {
        this.owner = contactDetailClickListener;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ContactDetailClickListener contactDetailClickListener = this.owner;
        if (menuItem.getItemId() == 2131362070) {
            ContactDetail_Activity activity = contactDetailClickListener.activity;
            activity.getClass();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI).withSelection("contact_id = ?", new String[]{activity.contactId}).build());
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The confirmation dialog uses the same style and 90%-width sizing as the detail
            // dialogs. Its listeners are attached before show() is called.
            Dialog dialog = new Dialog(activity, 2132017451);
            dialog.requestWindowFeature(1);
            ((FrameLayout) ContactDialogUtils.DialogHelper.layoutAndFindView(ContactDialogUtils.DialogHelper.setupDialog(dialog, false, true, 2131558451, 2), (int) (rect.width() * 0.9d), -2, dialog, 2131362152)).setOnClickListener(new DialogButtonListener(activity, dialog, 0));
            ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new DialogButtonListener(activity, dialog, 1));
            dialog.show();
            return true;
        } else if (menuItem.getItemId() == 2131362110) {
            // Passes the current detail fields as extras. The result returns to the activity under
            // its REQUEST_CODE.
            Intent intent = new Intent(contactDetailClickListener.activity, EditContact_Activity.class);
            intent.setType("vnd.android.cursor.item/name");
            ContactDetail_Activity activity2 = contactDetailClickListener.activity;
            intent.putExtra("id", activity2.contactId);
            intent.putExtra("number", activity2.number);
            intent.putExtra("firstname", activity2.firstName);
            intent.putExtra("middlename", activity2.middleName);
            intent.putExtra("surname", activity2.surname);
            intent.putExtra("company", activity2.company);
            intent.putExtra("number", activity2.number);
            intent.putExtra("photouri", activity2.photoBase64);
            intent.putExtra("note", activity2.note);
            activity2.startActivityForResult(intent, activity2.REQUEST_CODE);
            return true;
        } else if (menuItem.getItemId() == 2131362140) {
            // starred is read again from the provider instead of the value cached when the menu
            // opened, so the toggle acts on current data even if it changed meanwhile. A null
            // cursor skips the toggle, but the click still counts as handled.
            Cursor query = contactDetailClickListener.activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ?", new String[]{contactDetailClickListener.activity.contactId}, null);
            if (query != null) {
                while (query.moveToNext()) {
                    contactDetailClickListener.activity.starred = query.getString(query.getColumnIndex("starred"));
                }
                // Toggle the starred flag
                if (contactDetailClickListener.activity.starred.equals("1")) {
                    String[] strArr = {contactDetailClickListener.activity.contactId};
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("starred", 0);
                    // The update matches this contact's id, so a contact of the same name keeps its
                    // state.
                    contactDetailClickListener.activity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, contentValues, "_id = ?", strArr);
                    // The title now offers the reverse action, so the next open of this menu
                    // matches the new state until the detail listener sets it again.
                    menuItem.setTitle("Make Favorites");
                } else {
                    menuItem.setTitle("Remove Favorites");
                    String[] strArr2 = {contactDetailClickListener.activity.contactId};
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("starred", 1);
                    contactDetailClickListener.activity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, contentValues2, "_id = ?", strArr2);
                }
                // Set in both branches, whichever way the flag moved, and before the cursor is
                // closed.
                FavoritesFragment.needsRefresh = true;
                query.close();
            }
            return true;
        } else if (menuItem.getItemId() == 2131362657) {
            // Build a vCard and share it as a file
            StringBuilder sb = new StringBuilder();
            sb.append("BEGIN:VCARD\n");
            sb.append("VERSION:3.0\n");
            sb.append("FN:").append(contactDetailClickListener.activity.contactName).append("\n");
            // vCard N orders its parts as family; given; additional; prefix; suffix, so surname
            // comes first and the two trailing parts stay empty.
            sb.append("N:").append(contactDetailClickListener.activity.surname).append(";");
            sb.append(contactDetailClickListener.activity.firstName).append(";");
            sb.append(contactDetailClickListener.activity.middleName).append(";;\n");
            sb.append("ORG:").append(contactDetailClickListener.activity.company).append("\n");
            // Multi-value fields are written one property per value. A null collection gives an
            // empty property.
            appendEach(sb, "TEL:", contactDetailClickListener.activity.phoneSet);
            appendEach(sb, "EMAIL:", contactDetailClickListener.activity.emailSet);
            appendEach(sb, "ADR:", contactDetailClickListener.activity.addressSet);
            appendEach(sb, "BDAY:", contactDetailClickListener.activity.eventSet);
            appendEach(sb, "URL:", contactDetailClickListener.activity.websiteSet);
            // A photo line is written only when photoBase64 is non-null, non-empty and not
            // "-----". Otherwise the card has no PHOTO property at all.
            sb.append(contactDetailClickListener.activity.photoBase64 != null && !contactDetailClickListener.activity.photoBase64.isEmpty() && !"-----".equals(contactDetailClickListener.activity.photoBase64) ? "PHOTO;VALUE=URI;TYPE=JPEG:" + contactDetailClickListener.activity.photoBase64 + "\n" : "");
            sb.append("NOTE:").append(contactDetailClickListener.activity.note).append("\n");
            sb.append("END:VCARD");
            String sb2 = sb.toString();
            try {
                File externalFilesDir = contactDetailClickListener.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                // The directory is created only when it is missing, and an existing one is reused
                // as it is.
                if (externalFilesDir != null && !externalFilesDir.exists()) {
                    externalFilesDir.mkdirs();
                }
                // The file is named after the display name, so sharing the same contact again
                // overwrites the earlier file. A "/" in the name becomes "_", so the file stays
                // in the folder.
                File file = new File(externalFilesDir, (contactDetailClickListener.activity.contactName + ".vcf").replace('/', '_'));
                // FileWriter truncates any existing file of that name before writing the card
                // text.
                FileWriter fileWriter2 = new FileWriter(file);
                fileWriter2.write(sb2);
                fileWriter2.close();
                // The FileProvider URI lets another app read the file without direct file-system
                // access. A file outside the provider's configured paths throws, which lands in
                // the generic catch below.
                Uri uri = FileProvider.getUriForFile(contactDetailClickListener.activity, "com.zentarel.recentdialer.provider", file);
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/x-vcard");
                intent2.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the app chosen in the chooser can
                // read the content URI.
                intent2.addFlags(1);
                contactDetailClickListener.activity.startActivity(Intent.createChooser(intent2, "Share Contact"));
                return true;
            } catch (IOException e3) {
                e3.printStackTrace();
                Toast.makeText(contactDetailClickListener.activity, "Failed to share contact", 0).show();
                return true;
            } catch (Exception e4) {
                e4.printStackTrace();
                Toast.makeText(contactDetailClickListener.activity, "Failed to share contact", 0).show();
                return true;
            }
        } else {
            // Unknown ids return false so the popup can pass them on.
            return false;
        }
    }

    /**
     * Writes one "property value" line per element in the set's iteration order, which a HashSet
     * does not fix. For example, TEL: with {"a","b"} gives TEL:a and TEL:b in either order. An
     * empty set writes nothing, while null writes the bare property once.
     */
    private static void appendEach(StringBuilder sb, String property, HashSet values) {
        if (values == null) {
            sb.append(property).append("\n");
            return;
        }
        for (Object value : values) {
            sb.append(property).append(value).append("\n");
        }
    }
}
