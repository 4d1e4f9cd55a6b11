package app.ui.listeners;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Activity.Settings_Activity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.V8;
import app.ads.y5_2;
import app.ads.z5_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.Address;
import ezvcard.property.Birthday;
import ezvcard.property.Email;
import ezvcard.property.FormattedName;
import ezvcard.property.Note;
import ezvcard.property.Organization;
import ezvcard.property.Photo;
import ezvcard.property.RawProperty;
import ezvcard.property.Related;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;
import ezvcard.property.TextProperty;
import ezvcard.property.Url;
import ezvcard.property.VCardProperty;

public final class ContactsTask extends AsyncTask {
    // 0 = export contacts, 1 = import contacts, 2 = build the ad URL
    public int taskType;
    /**
     * Either the Settings_Activity that owns the progress views (types 0 and 1) or an O2.j_2 (type
     * 2). Every method casts it according to taskType, so a taskType of 2 must come with an
     * O2.j_2, and 0 or 1 with a Settings_Activity.
     */
    public final Object target;

    /**
     * Used for the ad job; taskType 2 sends every callback to its default branch.
     */
    public ContactsTask(O2.j_2 adRequest) {
        super();
        this.taskType = 2;
        this.target = adRequest;
    }

    /**
     * The type is stored as given, so the caller chooses between export (0) and import (1).
     */
    public ContactsTask(Settings_Activity settings_Activity, int i) {
        super();
        this.taskType = i;
        this.target = settings_Activity;
    }

    // Any type other than 1 runs the export.
    public ContactsTask(Settings_Activity settings_Activity, int i, int extra) {
        this(settings_Activity, i == 1 ? 1 : 0);
    }

    /**
     * Writes one vCard per name row in Data, sorted by display name, into a new file under
     * Downloads. It returns TRUE only when the cursor is read to its end; a null cursor, a failure
     * opening the file, or a failure while writing any card gives FALSE. The params are not read.
     */
    private Boolean exportContacts(Void[] params) {
        Boolean result = Boolean.FALSE;
        // Data rows of the name mimetype hold the given, middle and family names. Each such row
        // yields one card, and the per-card queries below gather the details for that row's
        // contact_id.
        Cursor cursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "mimetype = ?", new String[]{"vnd.android.cursor.item/name"}, "display_name ASC");
        if (cursor != null) {
            try {
                // The total used as the denominator in updateProgress. It is non-zero whenever a
                // row is read, because progress is only published after moveToNext succeeds.
                int count = cursor.getCount();
                String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                // The pattern is day, month, four-digit year, then hours, minutes and seconds, so
                // file names differ only between exports made in different seconds.
                String fileName = "Contacts_" + new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(new Date()) + ".vcf";
                File file = new File(absolutePath, fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                int i = 0;
                while (true) {
                    if (cursor.moveToNext()) {
                        String contactId = cursor.getString(cursor.getColumnIndex("contact_id"));
                        // In a name row, data2 is the given name, data5 the middle name and data3
                        // the family name.
                        String firstName = cursor.getString(cursor.getColumnIndex("data2"));
                        String middleName = cursor.getString(cursor.getColumnIndex("data5"));
                        String lastName = cursor.getString(cursor.getColumnIndex("data3"));
                        // Missing parts become empty strings so that the N and FN lines below
                        // never contain the text "null".
                        if (firstName == null) {
                            firstName = "";
                        }
                        if (middleName == null) {
                            middleName = "";
                        }
                        if (lastName == null) {
                            lastName = "";
                        }
                        try {
                            // Each card is written as separate lines ending in "\n", using the
                            // default charset of String.getBytes, which is UTF-8 on Android.
                            fileOutputStream.write("BEGIN:VCARD\n".getBytes());
                            fileOutputStream.write("VERSION:3.0\n".getBytes());
                            // vCard N order is family;given;additional;prefix;suffix, so given
                            // "Ana", middle "" and family "Ruiz" give "N:Ruiz;Ana;;;".
                            fileOutputStream.write(("N:" + lastName + ";" + firstName + ";" + middleName + ";;\n").getBytes());
                            // The three parts are joined with single spaces and only the ends are
                            // trimmed. The same example therefore gives "FN:Ana  Ruiz" with two
                            // inner spaces, and a name row with all three parts empty gives "FN:".
                            fileOutputStream.write(("FN:" + (firstName + " " + middleName + " " + lastName).trim() + "\n").getBytes());
                            // Writes one TEL line per phone row of the contact, in provider order.
                            // Phone, email, address, event and relation rows all carry their type
                            // in data2 and a custom label in data3.
                            Cursor phoneCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                            if (phoneCursor != null) {
                                while (phoneCursor.moveToNext()) {
                                    String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                                    int type = phoneCursor.getInt(phoneCursor.getColumnIndex("data2"));
                                    // A non-zero type is written as the device's label for it, for
                                    // example type 2 as "Mobile" on an English device. Type 0
                                    // (custom) writes the label the user typed, stored in data3.
                                    // putType reads these labels back on import.
                                    fileOutputStream.write(("TEL;TYPE=" + (type != 0 ? ContactsContract.CommonDataKinds.Phone.getTypeLabel(((Settings_Activity) this.target).getResources(), type, "").toString() : phoneCursor.getString(phoneCursor.getColumnIndex("data3"))) + ":" + number + "\n").getBytes());
                                }
                                phoneCursor.close();
                            }
                            Cursor emailCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                            if (emailCursor != null) {
                                while (emailCursor.moveToNext()) {
                                    String email = emailCursor.getString(emailCursor.getColumnIndex("data1"));
                                    int type = emailCursor.getInt(emailCursor.getColumnIndex("data2"));
                                    fileOutputStream.write(("EMAIL;TYPE=" + (type != 0 ? ContactsContract.CommonDataKinds.Email.getTypeLabel(((Settings_Activity) this.target).getResources(), type, "").toString() : emailCursor.getString(emailCursor.getColumnIndex("data3"))) + ":" + email + "\n").getBytes());
                                }
                                emailCursor.close();
                            }
                            Cursor addressCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                            if (addressCursor != null) {
                                while (addressCursor.moveToNext()) {
                                    String address = addressCursor.getString(addressCursor.getColumnIndex("data1"));
                                    int type = addressCursor.getInt(addressCursor.getColumnIndex("data2"));
                                    // data1 here is the formatted address, so the whole address
                                    // lands in the first ADR part; getStructuredNames rejoins it
                                    // on import.
                                    fileOutputStream.write(("ADR;TYPE=" + (type != 0 ? ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(((Settings_Activity) this.target).getResources(), type, "").toString() : addressCursor.getString(addressCursor.getColumnIndex("data3"))) + ":" + address + "\n").getBytes());
                                }
                                addressCursor.close();
                            }
                            // Only birthday (3), anniversary (1) and custom (0) event types are
                            // selected, and each is written as a BDAY line with its label as TYPE.
                            Cursor eventCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data1", "data2", "data3"}, "contact_id = ? AND mimetype = ? AND (data2 IN (?, ?) OR data2 = ?)", new String[]{contactId, "vnd.android.cursor.item/contact_event", String.valueOf(3), String.valueOf(1), String.valueOf(0)}, null);
                            if (eventCursor != null) {
                                while (eventCursor.moveToNext()) {
                                    String eventDate = eventCursor.getString(eventCursor.getColumnIndex("data1"));
                                    int type = eventCursor.getInt(eventCursor.getColumnIndex("data2"));
                                    fileOutputStream.write(("BDAY;TYPE=" + (type != 0 ? ContactsContract.CommonDataKinds.Event.getTypeLabel(((Settings_Activity) this.target).getResources(), type, "").toString() : eventCursor.getString(eventCursor.getColumnIndex("data3"))) + ":" + eventDate + "\n").getBytes());
                                }
                                eventCursor.close();
                            }
                            Cursor orgCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/organization"}, null);
                            // ORG, and NOTE below, take only the first matching row; any extra
                            // rows are not written.
                            if (orgCursor != null && orgCursor.moveToFirst()) {
                                fileOutputStream.write(("ORG:" + orgCursor.getString(orgCursor.getColumnIndex("data1")) + "\n").getBytes());
                                orgCursor.close();
                            } else if (orgCursor != null) {
                                orgCursor.close();
                            }
                            Cursor noteCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/note"}, null);
                            if (noteCursor != null && noteCursor.moveToFirst()) {
                                fileOutputStream.write(("NOTE:" + noteCursor.getString(noteCursor.getColumnIndex("data1")) + "\n").getBytes());
                                noteCursor.close();
                            } else if (noteCursor != null) {
                                noteCursor.close();
                            }
                            // Every website row is written, without a type.
                            Cursor websiteCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/website"}, null);
                            if (websiteCursor != null) {
                                while (websiteCursor.moveToNext()) {
                                    fileOutputStream.write(("URL:" + websiteCursor.getString(websiteCursor.getColumnIndex("data1")) + "\n").getBytes());
                                }
                                websiteCursor.close();
                            }
                            // Each relation row becomes a RELATED line carrying the related
                            // person's name and its type label.
                            Cursor relationCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data1", "data2", "data3"}, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/relation"}, null);
                            if (relationCursor != null) {
                                while (relationCursor.moveToNext()) {
                                    String relatedName = relationCursor.getString(relationCursor.getColumnIndex("data1"));
                                    int type = relationCursor.getInt(relationCursor.getColumnIndex("data2"));
                                    fileOutputStream.write(("RELATED;TYPE=" + (type != 0 ? ContactsContract.CommonDataKinds.Relation.getTypeLabel(((Settings_Activity) this.target).getResources(), type, "").toString() : relationCursor.getString(relationCursor.getColumnIndex("data3"))) + ":" + relatedName + "\n").getBytes());
                                }
                                relationCursor.close();
                            }
                            // A membership row stores the group's row id in data1, so each one
                            // needs a second query on Groups to turn it into the title written on
                            // the GROUP line.
                            Cursor groupCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data1"}, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/group_membership"}, null);
                            if (groupCursor != null) {
                                while (groupCursor.moveToNext()) {
                                    String groupId = groupCursor.getString(groupCursor.getColumnIndex("data1"));
                                    Cursor titleCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Groups.CONTENT_URI, new String[]{"title"}, "_id = ?", new String[]{groupId}, null);
                                    // An id with no matching Groups row writes nothing.
                                    if (titleCursor != null && titleCursor.moveToFirst()) {
                                        fileOutputStream.write(("GROUP:" + titleCursor.getString(titleCursor.getColumnIndex("title")) + "\n").getBytes());
                                        titleCursor.close();
                                    } else if (titleCursor != null) {
                                        titleCursor.close();
                                    }
                                }
                                groupCursor.close();
                            }
                            // The photo is exported as a content URI, not as image bytes, so the
                            // file refers to an image stored on this device; import reads the
                            // image bytes back through that URI.
                            Cursor photoCursor = ((Settings_Activity) this.target).getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"photo_uri"}, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/photo"}, null);
                            if (photoCursor != null && photoCursor.moveToFirst()) {
                                String photoUri = photoCursor.getString(photoCursor.getColumnIndex("photo_uri"));
                                if (photoUri != null) {
                                    fileOutputStream.write(("PHOTO;VALUE=URI;TYPE=JPEG:" + photoUri + "\n").getBytes());
                                }
                                photoCursor.close();
                            } else if (photoCursor != null) {
                                photoCursor.close();
                            }
                            fileOutputStream.write("END:VCARD\n".getBytes());
                            // Progress is published after each finished card as (cards written,
                            // total name rows); updateProgress turns this pair into a percentage.
                            i++;
                            publishProgress(new Integer[]{Integer.valueOf(i), Integer.valueOf(count)});
                        } catch (Exception e) {
                            cursor.close();
                            Log.e("ExportContactsTask", "Error exporting contacts", e);
                            cursor.close();
                            fileOutputStream.close();
                            return result;
                        }
                    } else {
                        // The normal end: every row has been written, both resources are closed,
                        // and TRUE is returned.
                        fileOutputStream.close();
                        cursor.close();
                        return Boolean.TRUE;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                cursor.close();
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
        }
        // Reached for a null name cursor, or after an exception outside the per-card writing, such
        // as the file failing to open.
        return result;
    }

    /**
     * For export, values hold (cards written, total) and the percentage is derived here. For
     * import, values[0] is already a percentage computed in doInBackground. Both write into the
     * activity's progressBar and titleText, which onPreExecute sets up.
     */
    public final void updateProgress(Integer... values) {
        switch (this.taskType) {
            case 0: {
                // Integer arithmetic truncates: 3 of 8 cards gives 300 / 8 = 37, and the last card
                // always gives 100.
                int percent = (values[0].intValue() * 100) / values[1].intValue();
                Settings_Activity settings_Activity = (Settings_Activity) this.target;
                settings_Activity.progressBar.setProgress(percent);
                settings_Activity.titleText.setText("Exporting Contacts: " + percent + "%");
                return;
            }
            default: {
                super.onProgressUpdate(values);
                // Any taskType other than 0 takes this branch, but onProgressUpdate only calls in
                // for 0 and 1.
                int percent = values[0].intValue();
                Settings_Activity settings_Activity = (Settings_Activity) this.target;
                settings_Activity.progressBar.setProgress(percent);
                settings_Activity.titleText.setText("Importing Contacts : " + percent + "%");
                return;
            }
        }
    }

    /**
     * Runs on the main thread from onPostExecute. It dismisses the sheet opened in onPreExecute
     * and reports the Boolean from doInBackground, which is non-null for both contact jobs.
     */
    public final void showResult(Boolean success) {
        Settings_Activity settings_Activity = (Settings_Activity) this.target;
        switch (this.taskType) {
            case 0:
                settings_Activity.progressDialog.dismiss();
                if (success.booleanValue()) {
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(settings_Activity.getApplicationContext(), "Contacts exported successfully", 0).show();
                    return;
                } else {
                    Toast.makeText(settings_Activity.getApplicationContext(), "Failed to export contacts", 0).show();
                    return;
                }
            default:
                settings_Activity.progressDialog.dismiss();
                Toast.makeText(settings_Activity, success.booleanValue() ? "Contacts imported successfully" : "Failed to import contacts", 0).show();
                return;
        }
    }

    /**
     * Runs off the main thread. It returns a Boolean for types 0 and 1 and a URL String for type
     * 2, and onPostExecute consumes that result. The params array must match the type: Void for
     * export and Uri for import.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        Boolean result;
        int i = this.taskType;
        Object target = this.target;
        switch (i) {
            case 0:
                return exportContacts((Void[]) params);
            case 1:
                result = Boolean.FALSE;
                Uri[] uris = (Uri[]) params;
                // With no Uri there is nothing to read, so the import reports failure.
                if (uris.length == 0) {
                    return result;
                }
                Uri uri = uris[0];
                try {
                    ContentResolver contentResolver = ((Settings_Activity) target).getContentResolver();
                    // Only the first Uri is read; any others are ignored.
                    InputStream openInputStream = contentResolver.openInputStream(uri);
                    if (openInputStream != null) {
                        // The whole file is read into memory line by line and rejoined with "\n",
                        // so ez-vcard parses one string holding every card.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream));
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                            sb.append("\n");
                        }
                        openInputStream.close();
                        // all() gives every card in file order. An empty list leaves nothing to
                        // insert, and the import still returns TRUE.
                        List<VCard> vcards = Ezvcard.parse(sb.toString()).all();
                        int size = vcards.size();
                        // Counts cards inserted without an exception; cards skipped by the catch
                        // below do not advance it.
                        float f = 0.0f;
                        for (VCard vcard : vcards) {
                            String fullName = getFullName(vcard);
                            ArrayList<String> phoneNumbers = getPhoneNumbers(vcard);
                            ArrayList<String> emailAddresses = getEmailAddresses(vcard);
                            ArrayList<String> structuredNames = getStructuredNames(vcard);
                            ArrayList<String> websites = getWebsites(vcard);
                            ArrayList<String> relations = getRelations(vcard);
                            ArrayList<String> events = getEvents(vcard);
                            String note = getNote(vcard);
                            String organization = getOrganization(vcard);
                            ArrayList<String> groups = getGroups(vcard);
                            List<Photo> photos = vcard.getProperties(Photo.class);
                            // Only the first photo property is used, and only when its URL is
                            // not null.
                            String photoUri = "";
                            if (!photos.isEmpty()) {
                                Photo photo = (Photo) photos.get(0);
                                if (photo != null && photo.getUrl() != null) {
                                    photoUri = photo.getUrl();
                                }
                            }
                            ContentValues contentValues = new ContentValues();
                            try {
                                contentValues.put("account_type", (String) null);
                                contentValues.put("account_name", (String) null);
                                Uri insert = contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, contentValues);
                                // parseId reads the new raw contact's row id from the returned
                                // URI, and every Data row below is tied to it through
                                // raw_contact_id. A failed insert ends this card through the outer
                                // catch.
                                long parseId = ContentUris.parseId(insert);
                                if (!fullName.isEmpty()) {
                                    try {
                                        ContentValues contentValues2 = new ContentValues();
                                        contentValues2.put("raw_contact_id", Long.valueOf(parseId));
                                        contentValues2.put("mimetype", "vnd.android.cursor.item/name");
                                        contentValues2.put("data1", fullName);
                                        contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues2);
                                    } catch (Exception e) {
                                        // A name row that cannot be inserted is left out, and the
                                        // card's other rows and the cards after it still go in.
                                        e.printStackTrace();
                                    }
                                }
                                // Index k pairs each number with its Telephone property, because
                                // getPhoneNumbers and getTelephoneNumbers both walk the card's TEL
                                // properties in the same order. putType then copies the TYPE label
                                // back into data2 and data3.
                                for (int k = 0; k < phoneNumbers.size(); k++) {
                                    String number = phoneNumbers.get(k);
                                    ContentValues contentValues3 = new ContentValues();
                                    contentValues3.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues3.put("mimetype", "vnd.android.cursor.item/phone_v2");
                                    contentValues3.put("data1", number);
                                    putType(contentValues3, vcard.getTelephoneNumbers().get(k), false);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues3);
                                }
                                for (int k = 0; k < emailAddresses.size(); k++) {
                                    String email = emailAddresses.get(k);
                                    ContentValues contentValues4 = new ContentValues();
                                    contentValues4.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues4.put("mimetype", "vnd.android.cursor.item/email_v2");
                                    contentValues4.put("data1", email);
                                    // Passing true makes putType use the four email types instead
                                    // of the phone types.
                                    putType(contentValues4, vcard.getEmails().get(k), true);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues4);
                                }
                                // Each string is an address rebuilt by getStructuredNames. It is
                                // stored as the formatted address in data1 with no type, so the
                                // ADR TYPE from export is not restored.
                                for (String address : structuredNames) {
                                    ContentValues contentValues5 = new ContentValues();
                                    contentValues5.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues5.put("mimetype", "vnd.android.cursor.item/postal-address_v2");
                                    contentValues5.put("data1", address);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues5);
                                }
                                for (String website : websites) {
                                    ContentValues contentValues6 = new ContentValues();
                                    contentValues6.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues6.put("mimetype", "vnd.android.cursor.item/website");
                                    contentValues6.put("data1", website);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues6);
                                }
                                for (String relation : relations) {
                                    ContentValues contentValues7 = new ContentValues();
                                    contentValues7.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues7.put("mimetype", "vnd.android.cursor.item/relation");
                                    // Type 0 is custom, but no label is set in data3, so the
                                    // exported relation label is not restored.
                                    contentValues7.put("data2", 0);
                                    contentValues7.put("data1", relation);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues7);
                                }
                                for (String event : events) {
                                    ContentValues contentValues8 = new ContentValues();
                                    contentValues8.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues8.put("mimetype", "vnd.android.cursor.item/contact_event");
                                    contentValues8.put("data1", event);
                                    // Every event is stored as type 3 (birthday), including events
                                    // exported from anniversary or custom rows.
                                    contentValues8.put("data2", 3);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues8);
                                }
                                // getNote and getOrganization return "" when the card has none,
                                // and an empty value writes no row.
                                if (!note.isEmpty()) {
                                    ContentValues contentValues9 = new ContentValues();
                                    contentValues9.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues9.put("mimetype", "vnd.android.cursor.item/note");
                                    contentValues9.put("data1", note);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues9);
                                }
                                if (!organization.isEmpty()) {
                                    ContentValues contentValues10 = new ContentValues();
                                    contentValues10.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues10.put("mimetype", "vnd.android.cursor.item/organization");
                                    contentValues10.put("data1", organization);
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues10);
                                }
                                if (!photoUri.isEmpty()) {
                                    // A photo row holds the image bytes in data15 (the provider has
                                    // no photo_uri column there); a photo that cannot be read is left out.
                                    try {
                                        InputStream photoStream = contentResolver.openInputStream(Uri.parse(photoUri));
                                        ByteArrayOutputStream photoBytes = new ByteArrayOutputStream();
                                        byte[] buffer = new byte[8192];
                                        // Copies the image 8 KB at a time until read returns -1,
                                        // so the whole picture is in photoBytes before the row is
                                        // inserted.
                                        for (int n = photoStream.read(buffer); n != -1; n = photoStream.read(buffer)) {
                                            photoBytes.write(buffer, 0, n);
                                        }
                                        photoStream.close();
                                    ContentValues contentValues11 = new ContentValues();
                                    contentValues11.put("raw_contact_id", Long.valueOf(parseId));
                                    contentValues11.put("mimetype", "vnd.android.cursor.item/photo");
                                    contentValues11.put("data15", photoBytes.toByteArray());
                                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues11);
                                    } catch (Exception e) {
                                        Log.e("ContactsTask", "Photo not imported", e);
                                    }
                                }
                                for (String group : groups) {
                                    // Each group title is turned into a row id by the activity's
                                    // getOrCreateGroupId; a result of -1 writes no membership row.
                                    long orCreateGroupId = ((Settings_Activity) target).getOrCreateGroupId(group);
                                    if (orCreateGroupId != -1) {
                                        ContentValues contentValues12 = new ContentValues();
                                        contentValues12.put("raw_contact_id", Long.valueOf(parseId));
                                        contentValues12.put("mimetype", "vnd.android.cursor.item/group_membership");
                                        contentValues12.put("data1", Long.valueOf(orCreateGroupId));
                                        contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues12);
                                    }
                                }
                                // Progress is the share of cards handled so far, as a whole
                                // percentage; with 3 cards the updates are 33, 66 and 100.
                                f += 1.0f;
                                publishProgress(new Integer[]{(int) ((f / ((float) size)) * 100.0f)});
                            } catch (Exception e) {
                                // A contact that cannot be inserted is skipped.
                            }
                        }
                    }
                    // TRUE means the file was opened and parsed, even if some cards were skipped
                    // or openInputStream returned null.
                    result = Boolean.TRUE;
                } catch (IOException e) {
                    // A failure opening, reading or parsing the file ends the import with FALSE;
                    // contacts already inserted stay in place.
                    e.printStackTrace();
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
                return result;
            // Every taskType other than 0 and 1 lands here and needs an O2.j_2 target.
            default:
                try {
                    O2.j_2 adRequest = (O2.j_2) target;
                    // get waits at most 1000 ms. If it is interrupted, fails or times out, the
                    // exception goes to T2.g_2.h and D keeps whatever it held before.
                    adRequest.D = (y5_2) adRequest.y.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    T2.g_2.h("", e);
                }
                O2.j_2 request = (O2.j_2) target;
                Uri.Builder builder = new Uri.Builder();
                j1.a_2 queryInfo = request.A;
                // The path comes from V8.d.l() and is appended already encoded, so it is not
                // escaped again.
                Uri.Builder uriBuilder = builder.scheme("https://").appendEncodedPath((String) V8.d.l());
                // appendQueryParameter encodes each value, and these three fixed keys come first.
                uriBuilder.appendQueryParameter("query", (String) queryInfo.y);
                uriBuilder.appendQueryParameter("pubId", (String) queryInfo.B);
                uriBuilder.appendQueryParameter("mappver", (String) queryInfo.A);
                // Each entry of the map in x becomes one more parameter after the fixed ones, in
                // the map's iteration order, with its value cast to String.
                Map map = (Map) queryInfo.x;
                for (String key : (Set<String>) map.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) map.get(key));
                }
                Uri adUri = uriBuilder.build();
                y5_2 adData = request.D;
                // With no value in D, the URL is used as built. Otherwise y5_2.d produces a new
                // URL; a z5_2 failure keeps the built one and passes the exception to T2.g_2.h.
                if (adData != null) {
                    try {
                        adUri = y5_2.d(adUri, adData.b.e(request.z));
                    } catch (z5_2 e) {
                        T2.g_2.h("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of adUri reaches the result, not its scheme or path. The
                // returned string is whatever B1.m_2.k makes of request.r(), "#" and that query.
                return B1.m_2.k(request.r(), "#", adUri.getEncodedQuery());
        }
    }

    /**
     * Runs on the main thread with doInBackground's result: types 0 and 1 pass it to showResult,
     * and any other type treats it as the URL string.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                showResult((Boolean) obj);
                return;
            case 1:
                showResult((Boolean) obj);
                return;
            default:
                O2.j_2 adRequest = (O2.j_2) this.target;
                String str = (String) obj;
                WebView webView = adRequest.B;
                // Nothing is loaded when the WebView in B is null or no URL was built.
                if (webView != null && str != null) {
                    webView.loadUrl(str);
                    return;
                }
                return;
        }
    }

    /**
     * Runs on the main thread before doInBackground. For types 0 and 1 it builds the progress
     * sheet; otherwise it only makes the base call.
     */
    @Override
    public final void onPreExecute() {
        int i = this.taskType;
        Object target = this.target;
        switch (i) {
            case 0:
                // The dialog views are stored on the activity before the task runs, because
                // updateProgress and showResult read titleText, progressBar and progressDialog
                // from there.
                LayoutInflater layoutInflater = ((Settings_Activity) target).getLayoutInflater();
                BottomSheetDialog dialog = new BottomSheetDialog((Settings_Activity) target);
                View view = layoutInflater.inflate(R.layout.external_storage_dialog, null);
                ((Settings_Activity) target).titleText = (TextView) view.findViewById(R.id.title_text);
                ((Settings_Activity) target).progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                ((Settings_Activity) target).progressDialog = dialog;
                dialog.setContentView(view);
                ((Settings_Activity) target).progressDialog.setCancelable(false);
                ((Settings_Activity) target).progressDialog.show();
                return;
            case 1:
                // Same setup as export, with the import layout; setCancelable(false) keeps the
                // sheet up until showResult dismisses it.
                LayoutInflater importInflater = ((Settings_Activity) target).getLayoutInflater();
                BottomSheetDialog importDialog = new BottomSheetDialog((Settings_Activity) target);
                View importView = importInflater.inflate(R.layout.external_storage_dialog_import, null);
                ((Settings_Activity) target).titleText = (TextView) importView.findViewById(R.id.title_text);
                ((Settings_Activity) target).progressBar = (ProgressBar) importView.findViewById(R.id.progressBar);
                ((Settings_Activity) target).progressDialog = importDialog;
                importDialog.setContentView(importView);
                ((Settings_Activity) target).progressDialog.setCancelable(false);
                ((Settings_Activity) target).progressDialog.show();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Receives publishProgress values on the main thread; types 0 and 1 pass them on as Integer
     * arrays to updateProgress.
     */
    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (this.taskType) {
            case 0:
                updateProgress((Integer[]) values);
                return;
            case 1:
                updateProgress((Integer[]) values);
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }

    /**
     * The reverse of the export's TYPE label: data2 becomes the type whose label (from the same
     * device resources) is the TYPE text, case aside, else 0 (custom) with the text in data3. A
     * property without TYPE gets no type.
     */
    public final void putType(ContentValues values, VCardProperty property, boolean email) {
        String label = property.getParameters().getType();
        if (label == null) {
            return;
        }
        Resources resources = ((Settings_Activity) this.target).getResources();
        // Email types run from 1 to 4 and phone types from 1 to 20, and each is compared with its
        // device label. For example, "Mobile" written by the export on an English device matches
        // phone type 2. A custom "Boat" matches none, so data2 becomes 0 and data3 becomes "Boat".
        for (int type = 1; type <= (email ? 4 : 20); type++) {
            CharSequence typeLabel = email ? ContactsContract.CommonDataKinds.Email.getTypeLabel(resources, type, "") : ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, "");
            // If the device language changed between export and import, the labels no longer match
            // and fall through to the custom branch.
            if (label.equalsIgnoreCase(typeLabel.toString())) {
                values.put("data2", type);
                return;
            }
        }
        values.put("data2", 0);
        values.put("data3", label);
    }

    /**
     * One address per EMAIL property, in card order; that order lets doInBackground index
     * vcard.getEmails() alongside this list.
     */
    public static ArrayList getEmailAddresses(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contactSource.getProperties(Email.class).iterator();
        while (it.hasNext()) {
            arrayList.add(((Email) it.next()).getValue());
        }
        return arrayList;
    }

    /**
     * One entry per BDAY property: its text, the Date's toString form, or an ISO 8601 extended
     * partial date, or null when none of these is set.
     */
    public static ArrayList getEvents(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contactSource.getProperties(Birthday.class).iterator();
        while (it.hasNext()) {
            // A BDAY that parses as a date has no text: its date (or partial date) is stored.
            Birthday birthday = (Birthday) it.next();
            arrayList.add(birthday.getText() != null ? birthday.getText() : birthday.getDate() != null ? birthday.getDate().toString() : birthday.getPartialDate() != null ? birthday.getPartialDate().toISO8601(true) : null);
        }
        return arrayList;
    }

    /**
     * GROUP is not a standard vCard property, so ez-vcard keeps the export's GROUP lines as raw
     * extended properties; each value is a group title.
     */
    public static ArrayList getGroups(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contactSource.getExtendedProperties("GROUP").iterator();
        while (it.hasNext()) {
            arrayList.add(((RawProperty) it.next()).getValue());
        }
        return arrayList;
    }

    /**
     * Only the first NOTE is used, matching the export, which writes at most one.
     */
    public static String getNote(VCard contactSource) {
        List<Note> notes = contactSource.getProperties(Note.class);
        return !notes.isEmpty() ? (String) ((Note) notes.get(0)).getValue() : "";
    }

    /**
     * Only the first value of the first ORG property is used; the export's "ORG:name" line parses
     * into a single value.
     */
    public static String getOrganization(VCard contactSource) {
        List<Organization> organizations = contactSource.getProperties(Organization.class);
        return !organizations.isEmpty() ? (String) ((Organization) organizations.get(0)).getValues().get(0) : "";
    }

    /**
     * One text number per TEL property, in card order.
     */
    public static ArrayList getPhoneNumbers(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contactSource.getProperties(Telephone.class).iterator();
        while (it.hasNext()) {
            arrayList.add(((Telephone) it.next()).getText());
        }
        return arrayList;
    }

    /**
     * Each entry is the related name written by the export, taken from whichever of text or URI
     * the parser filled.
     */
    public static ArrayList getRelations(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contactSource.getProperties(Related.class).iterator();
        while (it.hasNext()) {
            // RELATED without VALUE=text is parsed as a URI, which holds the exported name.
            Related related = (Related) it.next();
            arrayList.add(related.getText() != null ? related.getText() : related.getUri());
        }
        return arrayList;
    }

    /**
     * Joins the filled ones of five parts with ", ". For example, parts a to e give "a, b, c, d, e",
     * and only c and d give "c, d".
     */
    public static ArrayList getStructuredNames(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        // Each ADR property gives one string; the postal code and country parts are not read.
        List<Address> addresses = contactSource.getProperties(Address.class);
        Iterator it = addresses.iterator();
        while (it.hasNext()) {
            Address address = (Address) it.next();
            StringBuilder sb = new StringBuilder();
            // A part that the parser split at its commas (the export writes the whole address as
            // the first part) is joined back with them.
            for (List<String> part : Arrays.asList(address.getPoBoxes(), address.getExtendedAddresses(), address.getStreetAddresses(), address.getLocalities(), address.getRegions())) {
                if (!part.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(String.join(",", part));
                }
            }
            // An ADR with all five parts empty still adds "", which doInBackground inserts as an
            // empty address row.
            arrayList.add(sb.toString());
        }
        return arrayList;
    }

    /**
     * Prefers a non-empty formatted name and falls back to the given name. Returns "" when
     * neither is present, which makes the import skip the name row. The result is always trimmed.
     */
    public static String getFullName(VCard contactSource) {
        String str;
        TextProperty formattedName = FormattedName.class.cast(contactSource.getProperty(FormattedName.class));
        if (formattedName != null) {
            String value = (String) formattedName.getValue();
            if (value != null && !value.isEmpty()) {
                str = (String) formattedName.getValue();
                return str.trim();
            }
        }
        String fallbackName = "";
        // For example, a card with "N:Ruiz;Ana;;;" and no FN gives "Ana", not "Ana Ruiz".
        StructuredName nameProperty = StructuredName.class.cast(contactSource.getProperty(StructuredName.class));
        if (nameProperty != null) {
            String name = nameProperty.getGiven();
            if (name != null && !name.isEmpty()) {
                fallbackName = name;
            }
        }
        return fallbackName.trim();
    }

    /**
     * One entry per URL property, holding its value as written.
     */
    public static ArrayList getWebsites(VCard contactSource) {
        ArrayList arrayList = new ArrayList();
        Iterator it = contactSource.getProperties(Url.class).iterator();
        while (it.hasNext()) {
            arrayList.add(((Url) it.next()).getValue());
        }
        return arrayList;
    }
}
