/*
 * Lets the user edit an existing contact in the contacts provider and save the edits as one batch.
 * onCreate reads the contact id and the name, company, note and photo extras, then queries the
 * contact's phone, email, postal, event, relation, website and group rows. Each kind's first
 * distinct value goes in its primary field, the rest go in inflated container rows, and every
 * shown value is recorded per kind. saveContact reads the form back, pairs entries with recorded
 * values by index, builds updates or inserts and applies them together. A picked photo passes
 * through a crop activity into pendingPhotoUri, which only saveContact writes.
 */
package com.zentarel.recentdialer.view.Activity;

import app.contacts.ui.FavoritesFragment;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.EditContactClickListener;
import app.ui.listeners.FieldPickerListener;
import app.ui.listeners.LabelPickerClickListener;
import app.ui.listeners.ListItemClickListener;

import model.LabeledValue;

import android.app.DatePickerDialog;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentarel.recentdialer.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import crop.CropActivityResult;
import crop.CropOptions;
import crop.GuidelinesMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Field views are bound once in onCreate and read again in saveContact, so the view ids used in
 * both places must stay in step. The originals lists and entry lists are public and live as long
 * as the activity.
 */
public class EditContact_Activity extends BaseActivity {

    /**
     * Rebuilt on each save. Index 0 is the primary number field, then comes one entry per
     * phone_sub row in container order, empty text included, so entry i lines up with phoneValues
     * index i.
     */
    public ArrayList<LabeledValue> phoneEntries;

    /**
     * Built like phoneEntries from the primary email field and the email_sub rows. Entry i is
     * matched against emailValues index i.
     */
    public ArrayList<LabeledValue> emailEntries;

    /**
     * Primary address first, then address_sub rows. Each entry keeps the label text and the postal
     * type code mapped from it.
     */
    public ArrayList<LabeledValue> addressEntries;
    /**
     * Unlike the other kinds, a date is added only when its text is non-empty, so indices here
     * count filled dates only. Example: a filled primary date and two filled rows give three
     * entries, matched against the first three eventValues.
     */
    public ArrayList<LabeledValue> eventEntries;
    /**
     * Primary relation first, then relation_sub rows, empty names included, paired by index with
     * relationValues.
     */
    public ArrayList<LabeledValue> relationEntries;
    /**
     * Plain strings, because saveContact writes websites with DATA1 only. The primary field comes
     * first, then the website_sub rows.
     */
    public ArrayList<String> websiteEntries;
    /**
     * Values as first loaded from the provider in onCreate, each distinct value once, in the order
     * the form shows them. In saveContact, entry i updates the row matching index i of the list
     * for its kind.
     */
    public ArrayList<String> phoneValues = new ArrayList<>();
    public ArrayList<String> emailValues = new ArrayList<>();
    public ArrayList<String> addressValues = new ArrayList<>();
    public ArrayList<String> eventValues = new ArrayList<>();
    public ArrayList<String> relationValues = new ArrayList<>();
    /**
     * Receives only non-null, non-empty URLs, since onCreate blanks the field for empty ones
     * without recording them.
     */
    public ArrayList<String> websiteValues = new ArrayList<>();
    /**
     * Numbers already shown on the form. While it is empty, the next distinct number fills the
     * primary field; after that, each new number gets a row. Matching is by exact string, so two
     * spellings of the same number both appear.
     */
    public HashSet<String> seenNumbers;
    public ImageView photoButton;
    public TextView photoLabel;
    public ImageView photoView;
    public TextView addressLabel;
    public TextView photoHint;
    public TextView photoHintButton;
    public ImageView pickImageButton, clearImageButton;
    public View photoSection;
    /**
     * Request code for the gallery chooser. onActivityResult recognises it and moves on to the
     * crop step under request 203.
     */
    public static final int PICK_IMAGE_REQUEST = 100;

    /**
     * Both take the cropped image's URI in onActivityResult. saveContact reads only
     * pendingPhotoUri, and a non-null value there is written in preference to photoDeleted.
     */
    public Uri croppedImageUri, pendingPhotoUri;


    /**
     * Type labels beside the primary fields. Their text is shown to the user and later mapped to a
     * type code by the matching TypeToCode method, so the text itself decides the saved type.
     */
    public TextView phoneTypeView;
    public TextView emailTypeView;
    public TextView addressTypeView;
    public TextView eventTypeView;
    public TextView relationTypeView;
    /**
     * Labels of the rows added on this screen (phone, email, address, event, relation) and the
     * date of an added event row. Each points at the row whose label or date was last set up.
     */
    public TextView websiteTypeView, secondNumberTypeView, secondAddressTypeView, secondPhoneticNameView, departmentView, nicknameLabel;
    public View extraFieldsLayout, extraFieldsDivider;


    /**
     * Section wrappers whose visibility onCreate sets from the query results. saveContact reads
     * the fields inside them whatever their visibility.
     */
    public View phoneSection, emailSection, addressSection, eventSection, websiteSection, relationSection;

    /**
     * Primary input fields, one per kind, holding the first stored value; further values live in
     * the containers.
     */
    public EditText firstName, middleName, surname, companyname, number, email, address, website, relation, note;
    /**
     * event is a TextView, not an EditText. It shows the stored START_DATE string as loaded, and
     * saveContact writes that text back unchanged as DATA1.
     */
    public TextView event, prefix, surNameTextView, firstNameTextView, middleNameTextView, photoNameTextView, companyTextView;
    /**
     * Hold the inflated sub rows: one per extra value loaded in onCreate, plus any the user adds.
     * saveContact walks their ViewGroup children and finds each row's label and value by view id.
     */
    public LinearLayout phoneContainer, emailContainer, addressContainer, eventContainer, websiteContainer, relationContainer;

    public DatePickerDialog datePickerDialog;
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Consulted in saveContact only when pendingPhotoUri is null. A true value then deletes every
     * photo row of the contact.
     */
    public Boolean photoDeleted = false;

    /**
     * The stored name-field flags read in onCreate. A name field they left unfilled keeps the
     * contact's stored part when saveContact finds it still empty.
     */
    public boolean checkboxState1, checkboxState2, checkboxState3;

    public EditContact_Activity() {
        super(1);
    }

    /**
     * Looks in the contact's photo directory and returns true only when a first row exists and its
     * data15 blob is non-null. A null or non-numeric contactId makes Long.parseLong throw
     * NumberFormatException, which is logged and yields false. A null cursor or an empty one also
     * yields false. saveContact calls this to decide between updating the photo row and inserting
     * one.
     */
    public final boolean hasPhoto(String contactId) {
        Cursor cursor = null;
        boolean hasPhoto = false;

        try {
            // The directory URI is the contact's URI, built from the parsed numeric id, with the
            // photo sub-directory appended.
            Uri photoUri = Uri.withAppendedPath(
                    ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            Long.parseLong(contactId)
                    ),
                    ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
            );

            cursor = getContentResolver().query(photoUri, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // data15 is the column that Photo.PHOTO names. getColumnIndex returns -1 when the
                // result lacks it, and that case counts as no photo.
                int photoIndex = cursor.getColumnIndex("data15");
                if (photoIndex != -1 && cursor.getBlob(photoIndex) != null) {
                    hasPhoto = true;
                }
            }
        } catch (NumberFormatException e) {
            Log.e("TAG", "Invalid contact ID: " + contactId, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return hasPhoto;
    }

    /**
     * Counts as present when any organization row exists for the contact, across all its raw
     * contacts; a null cursor gives false. saveContact uses the answer to choose update or insert,
     * and the update then rewrites every matching organization row.
     */
    public final boolean hasOrganization(String contactId) {
        Cursor cursor = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + "=? AND " +
                        ContactsContract.Data.MIMETYPE + "=?",
                new String[]{contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE},
                null
        );
        boolean hasOrganization = false;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                hasOrganization = true;
            }
            cursor.close();
        }
        return hasOrganization;
    }

    /**
     * Same check as hasOrganization, but for note rows. The cursor is closed before returning on
     * every path that opened one.
     */
    public final boolean hasNote(String contactId) {
        Cursor cursor = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + "=? AND " +
                        ContactsContract.Data.MIMETYPE + "=?",
                new String[]{contactId, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE},
                null
        );
        boolean hasNote = false;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                hasNote = true;
            }
            cursor.close();
        }
        return hasNote;
    }

    /**
     * Returns the _ID of the first raw contact the provider lists for the contact, or -1 when the
     * cursor is null or empty. Every insert in saveContact calls this again, one query per
     * inserted row, and attaches the new row to that raw contact. A contact joined from several
     * raw contacts therefore receives new rows only on the first one.
     */
    public final long getRawContactId(String contactId) {
        Cursor cursor = getContentResolver().query(
                ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.CONTACT_ID + "=?",
                new String[]{contactId},
                null
        );

        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(ContactsContract.RawContacts._ID);
            long rawContactId = cursor.getLong(columnIndex);
            cursor.close();
            return rawContactId;
        }

        return -1; // Default value if not found
    }

    public String[] permissions = new String[]{"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
    /**
     * Comes from the "id" intent extra. It is passed as a string selection argument to every query
     * here and in saveContact.
     */
    public String contactId;
    /**
     * The stored name parts from the intent. saveContact sends no name update when all three are
     * null. Otherwise it may write one of them back unchanged, as the flag rules in saveContact
     * decide.
     */
    public String firstnameString;
    public String middlenameString;
    public String surnameString;
    public String companyString;
    /**
     * Null means the contact has no photo URI, which makes onCreate show the hint button. After a
     * crop it is replaced by the cropped image's URI.
     */
    public String photoUriString;
    /**
     * A null value and the literal text "null" are both shown as an empty note.
     */
    public String noteString;

    // Maps a phone type label to its ContactsContract type code; unknown labels map to TYPE_CUSTOM
    public final int phoneTypeToCode(String buttonText) {
        // Each label is compared with the current locale's resource string, and the first match
        // wins. A label that matches none, such as a custom text loaded from the provider, returns
        // TYPE_CUSTOM, and saveContact stores the text itself in LABEL. Example: a number labelled
        // "Boat" is saved as TYPE_CUSTOM with the label "Boat".
        if (buttonText.equals(getString(R.string.mobile))) return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        if (buttonText.equals(getString(R.string.home_fax))) return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME;
        if (buttonText.equals(getString(R.string.home))) return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        if (buttonText.equals(getString(R.string.main))) return ContactsContract.CommonDataKinds.Phone.TYPE_MAIN;
        if (buttonText.equals(getString(R.string.work))) return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        if (buttonText.equals(getString(R.string.other))) return ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
        if (buttonText.equals(getString(R.string.pager))) return ContactsContract.CommonDataKinds.Phone.TYPE_PAGER;
        if (buttonText.equals(getString(R.string.work_fax))) return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
        return ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM;
    }

    // Maps an email type label to its ContactsContract type code; unknown labels map to TYPE_CUSTOM
    public final int emailTypeToCode(String buttonText) {
        // Only three labels are known here. Any other text, including a type label the provider
        // gave for a different email type, comes back as TYPE_CUSTOM, with that text kept as the
        // label.
        if (buttonText.equals(getString(R.string.home))) return ContactsContract.CommonDataKinds.Email.TYPE_HOME;
        if (buttonText.equals(getString(R.string.work))) return ContactsContract.CommonDataKinds.Email.TYPE_WORK;
        if (buttonText.equals(getString(R.string.other))) return ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
        return ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM;
    }

    // Maps a postal address type label to its ContactsContract type code; unknown labels map to TYPE_CUSTOM
    public final int postalTypeToCode(String buttonText) {
        if (buttonText.equals(getString(R.string.home))) return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME;
        if (buttonText.equals(getString(R.string.work))) return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK;
        if (buttonText.equals(getString(R.string.other))) return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER;
        return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM;
    }

    // Maps an event type label to its ContactsContract type code; unknown labels map to TYPE_CUSTOM
    public final int eventTypeToCode(String buttonText) {
        // Labels are checked in the order other, anniversary, birthday; a stored custom label
        // falls through to TYPE_CUSTOM.
        if (buttonText.equals(getString(R.string.other))) return ContactsContract.CommonDataKinds.Event.TYPE_OTHER;
        if (buttonText.equals(getString(R.string.anniversary))) return ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY;
        if (buttonText.equals(getString(R.string.birthday))) return ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY;
        return ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM;
    }

    // Maps a relation type label to its ContactsContract type code; unknown labels map to TYPE_CUSTOM
    public final int relationTypeToCode(String buttonText) {
        // Fourteen relation labels map to fixed codes. Any other label text is saved as
        // TYPE_CUSTOM, with the text as the label.
        if (buttonText.equals(getString(R.string.mother))) return ContactsContract.CommonDataKinds.Relation.TYPE_MOTHER;
        if (buttonText.equals(getString(R.string.parent))) return ContactsContract.CommonDataKinds.Relation.TYPE_PARENT;
        if (buttonText.equals(getString(R.string.sister))) return ContactsContract.CommonDataKinds.Relation.TYPE_SISTER;
        if (buttonText.equals(getString(R.string.spouse))) return ContactsContract.CommonDataKinds.Relation.TYPE_SPOUSE;
        if (buttonText.equals(getString(R.string.manager))) return ContactsContract.CommonDataKinds.Relation.TYPE_MANAGER;
        if (buttonText.equals(getString(R.string.domestic_partner))) return ContactsContract.CommonDataKinds.Relation.TYPE_DOMESTIC_PARTNER;
        if (buttonText.equals(getString(R.string.assistant))) return ContactsContract.CommonDataKinds.Relation.TYPE_ASSISTANT;
        if (buttonText.equals(getString(R.string.relative))) return ContactsContract.CommonDataKinds.Relation.TYPE_RELATIVE;
        if (buttonText.equals(getString(R.string.child))) return ContactsContract.CommonDataKinds.Relation.TYPE_CHILD;
        if (buttonText.equals(getString(R.string.partner))) return ContactsContract.CommonDataKinds.Relation.TYPE_PARTNER;
        if (buttonText.equals(getString(R.string.brother))) return ContactsContract.CommonDataKinds.Relation.TYPE_BROTHER;
        if (buttonText.equals(getString(R.string.referred_by))) return ContactsContract.CommonDataKinds.Relation.TYPE_REFERRED_BY;
        if (buttonText.equals(getString(R.string.father))) return ContactsContract.CommonDataKinds.Relation.TYPE_FATHER;
        if (buttonText.equals(getString(R.string.friend))) return ContactsContract.CommonDataKinds.Relation.TYPE_FRIEND;
        return ContactsContract.CommonDataKinds.Relation.TYPE_CUSTOM;
    }

    /**
     * Decodes the image through MediaStore into a Bitmap, then re-encodes it as JPEG at quality
     * 100 into a byte array. An IOException is logged and the method returns null, which
     * saveContact treats as no photo to write. The stream is closed in finally whether or not
     * encoding succeeded.
     */
    public final byte[] imageUriToBytes(Uri imageUri) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("TAG", "imageUriToBytes: "+e.getMessage());
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens a chooser over ACTION_PICK for images in external storage. The chosen URI comes back
     * in onActivityResult under PICK_IMAGE_REQUEST.
     */
    public final void pickImage() {
        // Create an intent to pick an image from gallery
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(pickImageIntent, "Select Image");
        startActivityForResult(chooser, PICK_IMAGE_REQUEST);
    }

    /**
     * Turns the form into one batch in a fixed order: organization, note, name, phones, emails,
     * addresses, events, relations, websites and photo. Each kind is read from its primary field
     * and container rows, then paired by index with the values onCreate loaded. Any exception,
     * from a missing view to a failed applyBatch, is caught and shown as a toast, and the activity
     * stays open for another try. Only a batch that applies sets RESULT_OK, marks favourites for
     * refresh and finishes.
     */
    public final void saveContact() {
        try {
            // Each save collects the entries afresh, so a save after a failed one adds no duplicates.
            phoneEntries.clear();
            emailEntries.clear();
            addressEntries.clear();
            eventEntries.clear();
            relationEntries.clear();
            websiteEntries.clear();
            // Prepare the base URIs and strings for querying existing records
            String nameWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?";
            // All four selections match on contact id and mime type only. An update built from
            // them therefore changes every row of that kind across the contact's raw contacts.
            String[] nameWhereParams = new String[]{contactId,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};

            String orgWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?";
            String[] orgWhereParams = new String[]{contactId,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};

            String noteWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?";
            String[] noteWhereParams = new String[]{contactId,
                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE};

            String photoWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?";
            String[] photoWhereParams = {contactId,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE};

            // Get user input
            String company = companyname.getText().toString();
            // Both texts are written even when empty, so clearing the company or note field stores
            // an empty value rather than removing the row.
            String notes = note.getText().toString();

            // Create update operations list
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();

            // Organization Operation
            if (hasOrganization(contactId)) {
                // An existing organization row gets its company column rewritten; without one, a
                // new row is inserted on the first raw contact. Either way the batch gains one
                // operation here, and the note step below adds another, so ops is never empty.
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(orgWhere, orgWhereParams)
                        .withValue(ContactsContract.CommonDataKinds.Organization.DATA, company)
                        .build());
            } else {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.DATA, company)
                        .build());
            }

            // Note Operation
            if (hasNote(contactId)) {
                // Same update-or-insert choice as for the organization. A newly inserted note row
                // is also marked super primary.
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(noteWhere, noteWhereParams)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, notes)
                        .build());
            } else {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                        .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE, notes)
                        .build());
            }

            // Name Operation (if any name field is not null)
            // A field left unfilled by the flags (each is filled when none is set) and still empty
            // writes back the stored part.
            boolean allNames = !checkboxState1 && !checkboxState2 && !checkboxState3;
            // The update runs when any stored part is known, and it only updates: no name row is
            // added when none exists. Example: flags (true, false, false) with the middle field
            // blank write the typed first name, even if blank, and keep middlenameString. With all
            // flags false, every field is written as typed.
            if (firstnameString != null || middlenameString != null || surnameString != null) {
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(nameWhere, nameWhereParams)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, checkboxState1 || allNames || firstName.length() > 0 ? firstName.getText().toString() : firstnameString)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, checkboxState2 || allNames || middleName.length() > 0 ? middleName.getText().toString() : middlenameString)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, checkboxState3 || allNames || surname.length() > 0 ? surname.getText().toString() : surnameString)
                        .build());
            }

            // Phone Numbers
            String numberString = number.getText().toString();
            int phoneType = phoneTypeToCode(phoneTypeView.getText().toString());
            String phoneLabel = phoneTypeView.getText().toString();
            // The primary field is added before the container rows. This matches the order
            // onCreate filled them: the first distinct number went into the primary field and the
            // rest into rows in cursor order. The index pairing below relies on that. An empty
            // field adds an empty entry, which keeps the pairing and is skipped below.
            phoneEntries.add(new LabeledValue(phoneType, numberString, phoneLabel));
            // Each row must contain temp1 and et_number. A row missing either gives null from
            // findViewById, the getText call throws, and the outer catch shows the failure as a
            // toast.
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                View child = phoneContainer.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) child;
                    TextView textView = parentGroup.findViewById(R.id.temp1);
                    EditText editText = parentGroup.findViewById(R.id.et_number);
                    String newText = editText.getText().toString();
                    int newType = phoneTypeToCode(textView.getText().toString());
                    String newLabel = textView.getText().toString();
                    phoneEntries.add(new LabeledValue(newType, newText, newLabel));
                }
            }

            // Each collected entry is paired with the original value at the same index. An empty
            // entry leaves its row as it is. While an original exists at index i, the contact's
            // row whose DATA1 equals phoneValues.get(i) is rewritten with the new number, type and
            // label. Past the end of phoneValues, the entry is inserted as a new phone row on the
            // first raw contact. For example, three numbers loaded and four entered give three
            // updates and one insert. This loop only updates or inserts rows.
            for (int i = 0; i < phoneEntries.size(); i++) {
                if (phoneEntries.get(i).getValue().isEmpty()) continue;
                // The update matches rows by their old value, so every phone row of the contact
                // holding that exact number is changed, not just one. If a stored number changed
                // elsewhere after onCreate, the selection finds nothing and that entry changes no
                // row, with no error raised.
                if (phoneValues.size() > i){
                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.DATA1 + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{contactId, phoneValues.get(i),ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.Data.DATA1, phoneEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, phoneEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, phoneEntries.get(i).getLabel())
                            .build());
                }
                else {
                    // getRawContactId runs a fresh query for each inserted number. The new row
                    // takes the type code and label text from the entry.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.Data.DATA1, phoneEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, phoneEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, phoneEntries.get(i).getLabel())
                            .build());
                }

            }

            // Email Addresses
            String emailNumber = email.getText().toString();
            // The primary email's label text is both mapped to a type code and kept as the label,
            // so the provider receives the text even for standard types.
            int emailType = emailTypeToCode(emailTypeView.getText().toString());
            String emailLabel = emailTypeView.getText().toString();
            emailEntries.add(new LabeledValue(emailType, emailNumber, emailLabel));
            // Same collection order as phones: the primary email first, then container rows in
            // view order, empty text included.
            for (int i = 0; i < emailContainer.getChildCount(); i++) {
                View child = emailContainer.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) child;
                    TextView textView = parentGroup.findViewById(R.id.temp2);
                    EditText editText = parentGroup.findViewById(R.id.et_email);
                    String newText = editText.getText().toString();
                    int newType = emailTypeToCode(textView.getText().toString());
                    String newLabel = textView.getText().toString();
                    emailEntries.add(new LabeledValue(newType, newText, newLabel));
                }
            }

            // Same index pairing as phones: entry i updates the contact's row whose DATA1 equals
            // emailValues.get(i), empty entries are skipped, and extra entries are inserted.
            for (int i = 0; i < emailEntries.size(); i++) {
                if (emailEntries.get(i).getValue().isEmpty()) continue;
                // The selection matches by the old email text, so every email row of the contact
                // holding that text is rewritten with the new value, type and label.
                if (emailValues.size() > i) {

                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.DATA1 + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{contactId, emailValues.get(i),ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.Data.DATA1, emailEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Email.TYPE, emailEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Email.LABEL, emailEntries.get(i).getLabel())
                            .build());
                }
                else {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.Data.DATA1, emailEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Email.TYPE, emailEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Email.LABEL, emailEntries.get(i).getLabel())
                            .build());
                }

            }

            // Postal Addresses
            String addressNumber = address.getText().toString();
            int addressType = postalTypeToCode(addressTypeView.getText().toString());
            String addressLabel = addressTypeView.getText().toString();
            addressEntries.add(new LabeledValue(addressType, addressNumber, addressLabel));
            // Same collection order as phones: the primary address first, then container rows in
            // view order, empty text included.
            for (int i = 0; i < addressContainer.getChildCount(); i++) {
                View child = addressContainer.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) child;
                    TextView textView = parentGroup.findViewById(R.id.temp3);
                    EditText editText = parentGroup.findViewById(R.id.et_address);
                    String newText = editText.getText().toString();
                    int newType = postalTypeToCode(textView.getText().toString());
                    String newLabel = textView.getText().toString();
                    addressEntries.add(new LabeledValue(newType, newText, newLabel));
                }
            }

            // Same index pairing as phones, against addressValues. Empty entries are skipped,
            // entries within the originals update the row whose DATA1 holds that address text, and
            // the rest insert new postal rows.
            for (int i = 0; i < addressEntries.size(); i++) {
                if (addressEntries.get(i).getValue().isEmpty()) continue;
                if (addressValues.size() > i) {
                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.DATA1 + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{contactId, addressValues.get(i),ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.Data.DATA1, addressEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, addressEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, addressEntries.get(i).getLabel())
                            .build());

                }else {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.Data.DATA1, addressEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, addressEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, addressEntries.get(i).getLabel())
                            .build());
                }

            }

            // Events (Dates)
            String event_string = event.getText().toString();
            // Events are collected like the other kinds, but empty dates are dropped here and in
            // the loop over eventContainer, not skipped when writing.
            int eventType = eventTypeToCode(eventTypeView.getText().toString());
            String eventLabel = eventTypeView.getText().toString();
            if (!event_string.isEmpty()) {
                eventEntries.add(new LabeledValue(eventType, event_string, eventLabel));
            }
            for (int i = 0; i < eventContainer.getChildCount(); i++) {
                View child = eventContainer.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) child;
                    TextView textView = parentGroup.findViewById(R.id.temp6);
                    TextView editText = parentGroup.findViewById(R.id.et_event);
                    String newText = editText.getText().toString();
                    int newType = eventTypeToCode(textView.getText().toString());
                    String newLabel = textView.getText().toString();
                    if (!newText.isEmpty()) {
                        eventEntries.add(new LabeledValue(newType, newText, newLabel));
                    }
                }
            }

            // No empty check is needed, because only filled dates were collected. Pairing counts
            // filled dates against eventValues. Example: originals [A, B] and form dates [A, B, C]
            // give updates A to A and B to B, then one insert for C.
            for (int i = 0; i < eventEntries.size(); i++) {
                if (eventValues.size() > i) {
                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.DATA1 + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{contactId, eventValues.get(i),ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.Data.DATA1, eventEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Event.TYPE, eventEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Event.LABEL, eventEntries.get(i).getLabel())
                            .build());

                }else {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.Data.DATA1, eventEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Event.TYPE, eventEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Event.LABEL, eventEntries.get(i).getLabel())
                            .build());
                }
            }

            // Relations
            String relationValue = relation.getText().toString();
            int relationType = relationTypeToCode(relationTypeView.getText().toString());
            String relationLabel = relationTypeView.getText().toString();
            // Same collection order as phones: the primary relation first, then container rows in
            // view order, empty text included.
            relationEntries.add(new LabeledValue(relationType, relationValue, relationLabel));
            for (int i = 0; i < relationContainer.getChildCount(); i++) {
                View child = relationContainer.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) child;
                    TextView textView = parentGroup.findViewById(R.id.temp7);
                    EditText editText = parentGroup.findViewById(R.id.et_relation);
                    String newText = editText.getText().toString();
                    int newType = relationTypeToCode(textView.getText().toString());
                    String newLabel = textView.getText().toString();
                    relationEntries.add(new LabeledValue(newType, newText, newLabel));
                }
            }

            // Same pairing as phones, against relationValues. A relation row keeps its name in
            // DATA1 and takes its type and label from the label text.
            for (int i = 0; i < relationEntries.size(); i++) {
                if (relationEntries.get(i).getValue().isEmpty()) continue;
                if (relationValues.size() > i) {
                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.DATA1 + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{contactId, relationValues.get(i),ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.Data.DATA1, relationEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, relationEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Relation.LABEL, relationEntries.get(i).getLabel())
                            .build());

                }else {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.Data.DATA1, relationEntries.get(i).getValue())
                            .withValue(ContactsContract.CommonDataKinds.Relation.TYPE, relationEntries.get(i).getType())
                            .withValue(ContactsContract.CommonDataKinds.Relation.LABEL, relationEntries.get(i).getLabel())
                            .build());
                }
            }

            // Websites
            String websiteValue = website.getText().toString();
            // Websites carry no type or label, so entries are plain strings. They are collected
            // primary first, then container rows, empty text included.
            websiteEntries.add(websiteValue);
            // Website rows carry only et_website; there is no label view to read.
            for (int i = 0; i < websiteContainer.getChildCount(); i++) {
                View child = websiteContainer.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) child;
                    EditText editText = parentGroup.findViewById(R.id.et_website);
                    String newText = editText.getText().toString();
                    websiteEntries.add(newText);
                }
            }

            // Same pairing against websiteValues, which holds only the non-empty URLs onCreate
            // showed. Each update or insert writes DATA1 alone.
            for (int i = 0; i < websiteEntries.size(); i++) {
                if (websiteEntries.get(i).isEmpty()) continue;
                if (websiteValues.size() > i) {
                    ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.DATA1 + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{contactId, websiteValues.get(i),ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE})
                            .withValue(ContactsContract.Data.DATA1, websiteEntries.get(i))
                            .build());

                }else {
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.Data.DATA1, websiteEntries.get(i))
                            .build());
                }
            }


            // Photo
            if (pendingPhotoUri != null) {
                // A pending cropped image is converted to JPEG bytes, and null bytes leave the
                // photo untouched. hasPhoto then decides between rewriting the existing photo blob
                // and inserting a photo row on the first raw contact. photoDeleted leads to
                // deleting every photo row of the contact only when no image is pending.
                byte[] photoBytes = imageUriToBytes(pendingPhotoUri);
                if (photoBytes != null) {
                    if (hasPhoto(contactId)) {
                        // Update existing photo
                        ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                                .withSelection(photoWhere, photoWhereParams)
                                .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photoBytes)
                                .build());
                    } else {
                        // Insert new photo
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValue(ContactsContract.Data.RAW_CONTACT_ID, getRawContactId(contactId))
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photoBytes)
                                .build());
                    }
                }
            }
            else if (photoDeleted) {
                // Photo was deleted
                ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(photoWhere, photoWhereParams)
                        .build());
            }

            // Apply operations if any
            if (!ops.isEmpty()) {
                // The contacts provider receives all operations in list order. A failure throws
                // into the catch below, so the activity neither sets a result nor finishes.
                getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                // Set only after applyBatch returns, so a failed save leaves the static flag
                // untouched.
                FavoritesFragment.needsRefresh = true;
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                Toast.makeText(this, "No changes to update", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // The exception message is appended to the toast. The entry lists keep what this
            // attempt collected until the next save clears them.
            Toast.makeText(this, "Contact not updated: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Binds every view and reads the intent extras. It then loads each data kind in turn: phones,
     * emails, addresses, events, relations, websites and group titles. Each kind uses a seen-set
     * to drop repeated values, fills the primary field with the first distinct one, and inflates a
     * row with its delete icon hidden for each further one. Every shown value is appended to the
     * kind's originals list for saveContact. Finally the name fields are filled according to the
     * stored flags, and click listeners are attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact_);


        // The entry lists start empty here; saveContact clears and refills them on each call.
        phoneEntries = new ArrayList<LabeledValue>();
        emailEntries = new ArrayList<LabeledValue>();

        addressEntries = new ArrayList<LabeledValue>();
        eventEntries = new ArrayList<LabeledValue>();
        relationEntries = new ArrayList<LabeledValue>();
        websiteEntries = new ArrayList<String>();

        photoButton = findViewById(R.id.photo_button);
        photoLabel = findViewById(R.id.photo_textView);
        photoView = findViewById(R.id.photo);
        photoHint = findViewById(R.id.photo_hint);
        addressLabel = findViewById(R.id.address_textview);
        photoHintButton = findViewById(R.id.photo_hint_button);
        pickImageButton = findViewById(R.id.pick_image);
        clearImageButton =  findViewById(R.id.clear_image);
        photoSection = findViewById(R.id.photo_layout);
        extraFieldsLayout = findViewById(R.id.extra_fields_layout);
        extraFieldsDivider = findViewById(R.id.extra_fields_divider);

        firstName = findViewById(R.id.firstname);
        middleName = findViewById(R.id.middlename);
        surname = findViewById(R.id.surname);
        companyname = findViewById(R.id.company);
        number = findViewById(R.id.number);
        email = findViewById(R.id.email);
        address = findViewById(R.id.address);
        website = findViewById(R.id.website);
        relation = findViewById(R.id.relation);
        event = findViewById(R.id.event);
        note = findViewById(R.id.notes);

        phoneTypeView = findViewById(R.id.phone_type);
        emailTypeView = findViewById(R.id.email_type);
        addressTypeView = findViewById(R.id.address_type);
        eventTypeView = findViewById(R.id.event_type);
        relationTypeView = findViewById(R.id.relation_type);

        // Each primary type label gets an EditContactClickListener with its own code. For each
        // kind whose query finds a value, the loading code below replaces this listener with a
        // LabelPickerClickListener for that label.
        phoneTypeView.setOnClickListener(new EditContactClickListener(this, 1));
        emailTypeView.setOnClickListener(new EditContactClickListener(this, 12));
        addressTypeView.setOnClickListener(new EditContactClickListener(this, 15));
        eventTypeView.setOnClickListener(new EditContactClickListener(this, 16));
        relationTypeView.setOnClickListener(new EditContactClickListener(this, 17));

        phoneSection = findViewById(R.id.phone_layout);
        emailSection = findViewById(R.id.email_layout);
        addressSection = findViewById(R.id.address_layout);
        eventSection = findViewById(R.id.event_layout);
        websiteSection = findViewById(R.id.website_layout);
        relationSection = findViewById(R.id.relation_layout);

        prefix = findViewById(R.id.prefix);
        surNameTextView = findViewById(R.id.surname_sub);
        firstNameTextView = findViewById(R.id.firstname_sub);
        middleNameTextView = findViewById(R.id.middlename_sub);
        photoNameTextView = findViewById(R.id.photo_name);
        companyTextView = findViewById(R.id.company_sub);

        phoneContainer = findViewById(R.id.phone_container);
        emailContainer = findViewById(R.id.email_container);
        addressContainer = findViewById(R.id.address_container);
        eventContainer = findViewById(R.id.event_container);
        websiteContainer = findViewById(R.id.website_container);
        relationContainer = findViewById(R.id.relation_container);

        // contactId keys every query below and every selection in saveContact. The name, company,
        // note and photo extras are kept for filling fields later in this method.
        contactId = getIntent().getStringExtra("id");
        getIntent().getStringExtra("name");
        firstnameString = getIntent().getStringExtra("firstname");
        middlenameString = getIntent().getStringExtra("middlename");
        surnameString = getIntent().getStringExtra("surname");
        companyString = getIntent().getStringExtra("company");
        getIntent().getStringExtra("number");
        photoUriString = getIntent().getStringExtra("photouri");
        noteString = getIntent().getStringExtra("note");

        pickImageButton.setOnClickListener(new EditContactClickListener(this, 18));
        clearImageButton.setOnClickListener(new EditContactClickListener(this, 19));

        // Phones come from the Phone content URI filtered by contact id, in the provider's default
        // order. That order becomes the order of phoneValues and of the rows on the form.
        seenNumbers = new HashSet<>();
        Cursor pCur = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId},
                null
        );

        if (pCur != null) {
            while (pCur.moveToNext()) {
                String phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                int typeInt = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                // A custom type shows its stored LABEL text; any other type shows the provider's
                // localized type label. That text is what saveContact maps back through
                // phoneTypeToCode.
                String label = typeInt == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM
                        ? pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))
                        : ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), typeInt, "").toString();

                // phoneValues records each number shown, in the order shown. saveContact pairs
                // the edited entries with this list by index.
                if (!seenNumbers.contains(phone)) {
                    phoneValues.add(phone); // Store original value for edit/delete
                    // An empty seenNumbers means this is the first distinct number, so it goes
                    // into the primary field with a LabelPickerClickListener. Later numbers each
                    // get a phone_sub row with a FieldPickerListener bound to that row's label.
                    if (seenNumbers.isEmpty()) {
                        number.setText(phone);
                        phoneTypeView.setText(label);
                        phoneTypeView.setOnClickListener(new LabelPickerClickListener(this, label, 4));
                    } else {
                        // The row is inflated with the container as parent but not attached, so
                        // the container's layout params apply. It is added only after its text and
                        // listener are set.
                        View view = getLayoutInflater().inflate(R.layout.phone_sub, phoneContainer, false);
                        TextView phoneTypeView = view.findViewById(R.id.temp1);
                        ImageView deleteButton = view.findViewById(R.id.delete_iv1);
                        deleteButton.setVisibility(View.INVISIBLE);
                        EditText numberEditText = view.findViewById(R.id.et_number);
                        numberEditText.setText(phone);
                        phoneTypeView.setText(label);
                        phoneTypeView.setOnClickListener(new FieldPickerListener(this, label, phoneTypeView, 4));
                        phoneContainer.addView(view);
                    }
                    seenNumbers.add(phone);
                }
            }
            pCur.close();
            // The phone section is shown only when the primary field ended up with a non-empty
            // number, so a contact without numbers has it hidden. When the cursor is null, the
            // layout's visibility is left as it is.
            if (!seenNumbers.isEmpty() && number.getText() != null && !number.getText().toString().isEmpty()) {
                phoneSection.setVisibility(View.VISIBLE);
            } else {
                phoneSection.setVisibility(View.GONE);
            }
        }

        HashSet<String> seenEmails = new HashSet<>();
        Cursor pCur1 = getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                new String[]{contactId},
                null
        );

        if (pCur1 != null) {
            // Email loading follows the phone pattern: each distinct value is shown and goes into
            // emailValues. The first distinct one fills the primary field.
            while (pCur1.moveToNext()) {
                String emailID = pCur1.getString(pCur1.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                int typeInt = pCur1.getInt(pCur1.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
                String label = typeInt == ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM
                        ? pCur1.getString(pCur1.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL))
                        : ContactsContract.CommonDataKinds.Email.getTypeLabel(getResources(), typeInt, "").toString();

                if (!seenEmails.contains(emailID)) {
                    emailValues.add(emailID); // Store original value
                    if (seenEmails.isEmpty()) {
                        email.setText(emailID);
                        emailTypeView.setText(label);
                        emailTypeView.setOnClickListener(new LabelPickerClickListener(this, label, 0));
                    } else {
                        View view = getLayoutInflater().inflate(R.layout.email_sub, emailContainer, false);
                        EditText emailEditText = view.findViewById(R.id.et_email);
                        TextView emailTypeView = view.findViewById(R.id.temp2);
                        ImageView deleteButton = view.findViewById(R.id.delete_iv2);
                        deleteButton.setVisibility(View.INVISIBLE);
                        emailEditText.setText(emailID);
                        emailEditText.setSelected(true);
                        emailTypeView.setText(label);
                        emailTypeView.setOnClickListener(new FieldPickerListener(this, label, emailTypeView, 0));
                        emailContainer.addView(view);
                    }
                    seenEmails.add(emailID);
                }
            }
            pCur1.close();
            if (!seenEmails.isEmpty() && email.getText() != null) {
                email.getText().toString().isEmpty();
            }
            // Unlike the phone section, the email section is made visible whenever the cursor was
            // returned, even when the contact has no email.
            emailSection.setVisibility(View.VISIBLE);
        }

        HashSet<String> seenAddresses = new HashSet<>();
        // Addresses load the same way through the StructuredPostal URI. The value is its DATA
        // column, the formatted address text.
        Cursor addressCur = getContentResolver().query(
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
                new String[]{contactId},
                null
        );

        if (addressCur != null) {
            while (addressCur.moveToNext()) {
                String address1 = addressCur.getString(addressCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA));
                int typeInt = addressCur.getInt(addressCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));
                String label = typeInt == ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM
                        ? addressCur.getString(addressCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.LABEL))
                        : ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(getResources(), typeInt, "").toString();

                if (!seenAddresses.contains(address1)) {
                    addressValues.add(address1); // Store original value
                    if (seenAddresses.isEmpty()) {
                        address.setText(address1);
                        addressTypeView.setText(label);
                        addressTypeView.setOnClickListener(new LabelPickerClickListener(this, label, 1));
                    } else {
                        View view = getLayoutInflater().inflate(R.layout.address_sub, addressContainer, false);
                        TextView addressTypeView1 = view.findViewById(R.id.temp3);
                        ImageView deleteButton = view.findViewById(R.id.delete_iv3);
                        deleteButton.setVisibility(View.INVISIBLE);
                        // The row's label listener is bound before its text is set; the
                        // FieldPickerListener receives the label string directly.
                        addressTypeView1.setOnClickListener(new FieldPickerListener(this, label, addressTypeView1, 1));
                        EditText addressEditText = view.findViewById(R.id.et_address);
                        addressEditText.setText(address1);
                        addressTypeView1.setText(label);
                        addressContainer.addView(view);
                    }
                    seenAddresses.add(address1);
                }
            }
            addressCur.close();
            if (!seenAddresses.isEmpty() && address.getText() != null) {
                address.getText().toString().isEmpty();
            }
            addressSection.setVisibility(View.VISIBLE);
        }

        HashSet<String> seenEvents = new HashSet<>();
        // Only birthday, anniversary and custom events are loaded, in the provider's order. Events
        // of other types never enter eventValues or the form. Values are compared as the raw
        // START_DATE strings.
        Cursor eventCur = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{
                        ContactsContract.CommonDataKinds.Event.START_DATE,
                        ContactsContract.CommonDataKinds.Event.TYPE,
                        ContactsContract.CommonDataKinds.Event.LABEL
                },
                ContactsContract.CommonDataKinds.Event.CONTACT_ID + " = ? AND " +
                        ContactsContract.Data.MIMETYPE + " = ? AND (" +
                        ContactsContract.CommonDataKinds.Event.TYPE + " IN (?, ?) OR " +
                        ContactsContract.CommonDataKinds.Event.TYPE + " = ?)",
                new String[]{
                        contactId,
                        ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
                        String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY),
                        String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY),
                        String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM)
                },
                null
        );

        if (eventCur != null) {
            try {
                // The try and finally close the cursor and show the event section even if reading
                // a row throws.
                if (eventCur.moveToFirst()) {
                    do {
                        String eventNameTextView = eventCur.getString(eventCur.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
                        int typeInt = eventCur.getInt(eventCur.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE));
                        String label = typeInt == ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM
                                ? eventCur.getString(eventCur.getColumnIndex(ContactsContract.CommonDataKinds.Event.LABEL))
                                : ContactsContract.CommonDataKinds.Event.getTypeLabel(getResources(), typeInt, "").toString();

                        if (!seenEvents.contains(eventNameTextView)) {
                            eventValues.add(eventNameTextView); // Store original value
                            if (seenEvents.isEmpty()) {
                                event.setText(eventNameTextView);
                                eventTypeView.setText(label);
                                eventTypeView.setOnClickListener(new LabelPickerClickListener(this, label, 2));
                            } else {
                                View view = getLayoutInflater().inflate(R.layout.event_sub, null);
                                TextView eventTextView = view.findViewById(R.id.et_event);
                                TextView eventTypeTextView = view.findViewById(R.id.temp6);
                                ImageView deleteButton = view.findViewById(R.id.delete_iv6);
                                deleteButton.setVisibility(View.INVISIBLE);
                                eventTextView.setText(eventNameTextView);
                                // A loaded event row's date text gets a ListItemClickListener with
                                // code 24, and its label gets a FieldPickerListener.
                                eventTextView.setOnClickListener(new ListItemClickListener(this, eventTextView, 24));
                                eventTypeTextView.setText(label);
                                eventTypeTextView.setOnClickListener(new FieldPickerListener(this, label, eventTypeTextView, 2));
                                eventContainer.addView(view);
                            }
                            seenEvents.add(eventNameTextView);
                        }
                    } while (eventCur.moveToNext());
                }
            } finally {
                eventCur.close();
                if (!seenEvents.isEmpty() && event.getText() != null) {
                    event.getText().toString().isEmpty();
                }
                eventSection.setVisibility(View.VISIBLE);
            }
        }

        Set<String> relation1 = new LinkedHashSet<>();
        Cursor relationCur = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Relation.DATA,
                        ContactsContract.CommonDataKinds.Relation.TYPE,
                        ContactsContract.CommonDataKinds.Relation.LABEL},
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Relation.CONTACT_ID + " = ?",
                new String[]{ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE, contactId},
                null
        );

        // Relations use a LinkedHashSet for the seen check. The section is made visible only when
        // at least one relation row was read; with none, the cursor is just closed.
        if (relationCur != null && relationCur.moveToFirst()) {
            do {
                String relationNameTextView = relationCur.getString(relationCur.getColumnIndex(ContactsContract.CommonDataKinds.Relation.DATA));
                int typeInt = relationCur.getInt(relationCur.getColumnIndex(ContactsContract.CommonDataKinds.Relation.TYPE));
                String label = typeInt == ContactsContract.CommonDataKinds.Relation.TYPE_CUSTOM
                        ? relationCur.getString(relationCur.getColumnIndex(ContactsContract.CommonDataKinds.Relation.LABEL))
                        : ContactsContract.CommonDataKinds.Relation.getTypeLabel(getResources(), typeInt, "").toString();

                if (!relation1.contains(relationNameTextView)) {
                    relationValues.add(relationNameTextView); // Store original value
                    if (relation1.isEmpty()) {
                        relation.setText(relationNameTextView);
                        relationTypeView.setText(label);
                        relationTypeView.setOnClickListener(new LabelPickerClickListener(this, label, 3));
                    } else {
                        // Relation rows are inflated through LayoutInflater.from(this) with no
                        // parent, then added to the container.
                        View view = LayoutInflater.from(this).inflate(R.layout.relation_sub, null);
                        TextView relationTypeTextView = view.findViewById(R.id.temp7);
                        EditText relationValueEditText = view.findViewById(R.id.et_relation);
                        ImageView deleteButton = view.findViewById(R.id.delete_iv7);
                        deleteButton.setVisibility(View.INVISIBLE);
                        relationValueEditText.setText(relationNameTextView);
                        relationTypeTextView.setText(label);
                        relationTypeTextView.setOnClickListener(new FieldPickerListener(this, label, relationTypeTextView, 3));
                        relationContainer.addView(view);
                    }
                    relation1.add(relationNameTextView);
                }
            } while (relationCur.moveToNext());
            relationCur.close();

            if (!relation1.isEmpty() && relation.getText() != null) {
                relation.getText().toString().isEmpty();
            }
            relationSection.setVisibility(View.VISIBLE);
        } else if (relationCur != null) {
            relationCur.close();
        }

        HashSet<String> seenWebsite = new HashSet<>();
        // Websites are read from generic data rows filtered by contact id and the Website mime
        // type, using the DATA1 column as the URL.
        Cursor websiteCur = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Website.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{contactId, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE},
                null
        );

        if (websiteCur != null) {
            while (websiteCur.moveToNext()) {
                String urlString = websiteCur.getString(websiteCur.getColumnIndex(ContactsContract.CommonDataKinds.Website.DATA1));
                if (!seenWebsite.contains(urlString)) {
                    // A null or empty URL blanks the primary field and is not added to
                    // seenWebsite or websiteValues. The next non-empty URL therefore still lands
                    // in the primary field rather than in a new row.
                    if (urlString == null || urlString.isEmpty()) {
                        website.setText("");
                    } else {
                        websiteValues.add(urlString); // Store original value
                        if (seenWebsite.isEmpty()) {
                            website.setText(urlString);
                        } else {
                            View view = getLayoutInflater().inflate(R.layout.website_sub, websiteContainer, false);
                            ImageView deleteButton = view.findViewById(R.id.delete_iv9);
                            deleteButton.setVisibility(View.INVISIBLE);
                            EditText websiteEditText = view.findViewById(R.id.et_website);
                            websiteEditText.setText(urlString);
                            websiteContainer.addView(view);
                        }
                        seenWebsite.add(urlString);
                    }
                }
            }
            websiteCur.close();
        }
        if (!seenWebsite.isEmpty() && website.getText() != null) {
            website.getText().toString().isEmpty();
        }
        // The website section is shown unconditionally, even when the query returned no cursor.
        websiteSection.setVisibility(View.VISIBLE);

        // Collects the titles of the groups the contact belongs to. Each membership row gives a
        // group id, and a second query on the Groups URI with that id fetches the title. The
        // LinkedHashSet keeps titles in first-seen order and drops repeats.
        Set<String> labelDataSet = new LinkedHashSet<>();
        Cursor labelCur = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID},
                ContactsContract.CommonDataKinds.GroupMembership.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{contactId, ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE},
                null
        );
        if (labelCur != null && labelCur.moveToFirst()) {
            do {
                long groupId = labelCur.getLong(labelCur.getColumnIndex(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID));
                Uri groupUri = ContactsContract.Groups.CONTENT_URI;
                Uri groupUriWithId = ContentUris.withAppendedId(groupUri, groupId);
                Cursor groupCursor = getContentResolver().query(
                        groupUriWithId,
                        new String[]{ContactsContract.Groups.TITLE},
                        null,
                        null,
                        null
                );

                if (groupCursor != null && groupCursor.moveToFirst()) {
                    String labelName = groupCursor.getString(groupCursor.getColumnIndex(ContactsContract.Groups.TITLE));
                    labelDataSet.add(labelName);
                    groupCursor.close();
                }
            } while (labelCur.moveToNext());
            labelCur.close();
        } else if (labelCur != null) {
            labelCur.close();
        }

        for (String labelName : labelDataSet) {
        }


        // The flags are read here and kept for saveContact. Each one defaults to true when it was
        // never written.
        SharedPreferences preferences = getSharedPreferences("ContactFields", MODE_PRIVATE);
        checkboxState1 = preferences.getBoolean("checkboxState1", true);
        checkboxState2 = preferences.getBoolean("checkboxState2", true);
        checkboxState3 = preferences.getBoolean("checkboxState3", true);

        // The branches fill exactly the flagged name fields, and with no flag set all three are
        // filled, as with all set. Example: flags (false, true, true) fill the middle name and
        // surname and leave the first name blank. saveContact then writes firstnameString back
        // unless the user types a first name.
        if (checkboxState1 && checkboxState2 && checkboxState3) {
            firstName.setText(firstnameString);
            middleName.setText(middlenameString);
            surname.setText(surnameString);
        } else if (checkboxState1 && checkboxState2) {
            firstName.setText(firstnameString);
            middleName.setText(middlenameString);
        } else if (checkboxState2 && checkboxState3) {
            middleName.setText(middlenameString);
            surname.setText(surnameString);
        } else if (checkboxState1 && checkboxState3) {
            firstName.setText(firstnameString);
            surname.setText(surnameString);
        } else if (checkboxState1) {
            firstName.setText(firstnameString);
        } else if (checkboxState2) {
            middleName.setText(middlenameString);
        } else if (checkboxState3) {
            surname.setText(surnameString);
        } else {
            firstName.setText(firstnameString);
            middleName.setText(middlenameString);
            surname.setText(surnameString);
        }

        // A null company extra shows an empty field, and saveContact would then store an empty
        // company text.
        companyname.setText(companyString);

        if (!(noteString == null) && !noteString.equals("null")) {
            note.setText(noteString);
        }else{
            note.setText("");
        }


        // Without a photo URI, the hint button is shown centred and the address label and hint
        // text are hidden. Otherwise the image is loaded from the parsed URI.
        if (photoUriString == null){
            photoHintButton.setVisibility(View.VISIBLE);
            photoHintButton.setGravity(Gravity.CENTER);
            addressLabel.setVisibility(View.INVISIBLE);
            photoHint.setVisibility(View.INVISIBLE);

        }
        else {
            photoView.setImageURI(Uri.parse(photoUriString));
        }

        // Each of these views gets an EditContactClickListener with its own integer code. These
        // codes differ from those given to the type labels and image buttons above.
        addressLabel.setOnClickListener(new EditContactClickListener(this, 0));
        photoHintButton.setOnClickListener(new EditContactClickListener(this, 2));
        photoHint.setOnClickListener(new EditContactClickListener(this, 3));
        event.setOnClickListener(new EditContactClickListener(this, 4));
        prefix.setOnClickListener(new EditContactClickListener(this, 5));
        surNameTextView.setOnClickListener(new EditContactClickListener(this, 6));
        firstNameTextView.setOnClickListener(new EditContactClickListener(this, 7));
        middleNameTextView.setOnClickListener(new EditContactClickListener(this, 8));
        photoNameTextView.setOnClickListener(new EditContactClickListener(this, 9));
        companyTextView.setOnClickListener(new EditContactClickListener(this, 10));
        photoButton.setOnClickListener(new EditContactClickListener(this, 11));
        photoLabel.setOnClickListener(new EditContactClickListener(this, 13));
        photoView.setOnClickListener(new EditContactClickListener(this, 14));
    }

    /**
     * Handles two results in sequence. A gallery pick under PICK_IMAGE_REQUEST starts
     * CropImageActivity with a square crop. The crop result under 203 stores the cropped URI and
     * shows it. Nothing is written to the provider here; the URI waits in pendingPhotoUri until
     * saveContact.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();

            // Equal aspect ratios with fixAspectRatio set keep the crop square, with guidelines
            // shown. validate is called once all options are set.
            CropOptions cropOptions = new CropOptions();
            cropOptions.guidelines = GuidelinesMode.ON;
            cropOptions.aspectRatioX = 1;
            cropOptions.aspectRatioY = 1;
            cropOptions.fixAspectRatio = true;
            cropOptions.validate();

            Intent cropIntent = new Intent();
            cropIntent.setClass(EditContact_Activity.this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The picked URI and the options travel together in a nested Bundle under the "bundle"
            // extra.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedImageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
            cropIntent.putExtra("bundle", bundle);
            // 203: crop request code
            startActivityForResult(cropIntent, 203);
        } else if (requestCode == 203) {
            // result stays null when no data intent came back.
            CropActivityResult result = null;

            // Attempt to extract the crop result from the intent extras
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }

            // Handle the case when the result is not OK
            if (resultCode != RESULT_OK) {
                // 204: crop error result code
                if (resultCode == 204) {
                    // Result code 204 is logged with the crop error. Any other non-OK code, such
                    // as a cancel, just returns, leaving the current image and pendingPhotoUri
                    // unchanged.
                    Log.e("UserImage", "onActivityResult: ", result.error);
                }
                return;
            }

            // If result is OK, set the cropped image
            croppedImageUri = result.uri; // Store the URI for database
            // The same URI is shown, recorded as photoUriString and queued in pendingPhotoUri, so
            // the next save writes it even if photoDeleted was set.
            photoView.setImageURI(croppedImageUri);
            photoUriString = String.valueOf(croppedImageUri); // Update the string reference
            pendingPhotoUri = croppedImageUri;
        }
    }

    /**
     * Handles only request code 50: when the first result is a grant, saveContact runs, and a
     * denial is logged. Only grantResults[0] is checked, whatever the other permissions' results
     * are.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0  && requestCode == 50) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveContact();
            } else {
                Log.e("Permission", "Permission Denied");
            }
        }
    }

    /**
     * Adds nothing to the saved state. After recreation, onCreate runs again and reloads the
     * originals from the provider, while pendingPhotoUri and photoDeleted start afresh.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
