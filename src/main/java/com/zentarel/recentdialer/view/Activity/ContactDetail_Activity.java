/*
 * Shows one contact's details from the Android contacts provider, with each kind of row switched
 * on or off by the user's saved field preferences. onCreate binds the views, reads the contact id
 * and name parts from the launching intent, loads the preferences, then calls the update methods.
 * Each update method queries one kind of data row for the contact, drops repeats with a set, puts
 * the first value in a fixed row and inflates an extra row for each later one. onActivityResult
 * runs these updates again and reloads photo, company, note and name once an edit returns
 * RESULT_OK. updatePhones copies the website and relation flags that updateWebsites and
 * updateRelations check, so it must run before them at least once.
 */
package com.zentarel.recentdialer.view.Activity;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.ContactDetailClickListener;
import app.ui.listeners.DetailFieldClickListener;
import app.ui.listeners.UrlOpenClickListener;

import com.zentarel.recentdialer.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

/**
 * Screen state lives in public fields: view references found once in onCreate, values taken from
 * the intent or the provider, and per-kind sets that the update methods rebuild on each call.
 */
public class ContactDetail_Activity extends BaseActivity {

    public ImageView photoView;

    public AppCompatTextView initialsView;

    public LinearLayout phoneRow;
    public String company;
    /**
     * Distinct phone strings from the last updatePhones call; its size, not the container's child
     * count, decides in the end whether the phone divider shows.
     */
    public HashSet phoneSet;
    public LinearLayout emailRow;
    public HashSet emailSet;
    public LinearLayout addressRow;
    public HashSet addressSet;
    public LinearLayout eventSection;
    public HashSet eventSet;
    public LinearLayout noteSection;
    public String note;
    public LinearLayout phoneContainer;
    public LinearLayout emailContainer;
    public LinearLayout addressContainer;
    public LinearLayout eventContainer;
    public TextView nameView;
    public TextView phoneView;
    public TextView emailView;

    public TextView phoneLabelView;
    public TextView companyView;
    public ImageView editButton;
    public TextView addressView;
    public TextView eventNameView;
    public TextView noteView;
    public ImageView whatsAppButton;
    public LinearLayout companySection;
    public String number;
    public LinearLayout relationSection;
    public LinearLayout relationContainer;
    public TextView relationNameView;
    public TextView relationTypeView;
    public String contactName;
    public String phoneLabel;
    public String firstName;
    public String middleName;
    public String surname;
    /**
     * Starts as the "photouri" extra, which onCreate shows through setImageURI; after an edit
     * returns with a photo, it holds that photo as Base64 PNG text instead.
     */
    public String photoBase64;
    public String emailLabel;
    /**
     * Provider contact id as text, from the "id" extra; every query here filters on it, so
     * onCreate must set it before any update method runs.
     */
    public String contactId;
    public String otherPhoneLabel;
    public String addressTypeLabel;
    public int phoneVisibleDefault;
    public int addressVisibility;
    public int phoneVisibility;
    public int emailVisibility;

    /**
     * Text of the _ID of this contact's WhatsApp voice or video call data row, found in onCreate;
     * stays empty when the contact has no such row.
     */
    public String whatsAppCallId = "";

    /**
     * The provider's starred value ("1" or "0"), read when the overflow menu opens.
     */
    public String starred = "0";


    public TextView emailLabelView;
    public TextView addressTypeView;
    public TextView eventTypeView;

    public LinearLayout callButton;
    public LinearLayout mapButton;
    public LinearLayout emailButton;
    public LinearLayout emailSection;
    public LinearLayout addressSection;


    /**
     * Field switches read once in onCreate from the "ContactFields" preferences; the update
     * methods and the name logic check them on every refresh.
     */
    public boolean showFirstName;
    public boolean showMiddleName;
    public boolean showSurname;
    public boolean showCompany;
    public boolean showPhones;
    public boolean showEmails;
    public boolean showAddresses;
    public boolean showEvents;
    public boolean showNote;
    public boolean showWebsites;
    public boolean showOption11;
    public boolean showRelations;

    public View phoneDivider;
    public View emailDivider;
    public View addressDivider;
    public View eventDivider;
    /**
     * Copied from showWebsites on every path through updatePhones; updateWebsites checks this
     * copy, not showWebsites itself.
     */
    public boolean websitesEnabled;

    public LinearLayout websiteContainer;
    public HashSet websiteSet;
    public TextView websiteView;
    public View websiteDivider;
    public LinearLayout websiteSection;
    public HashSet relationSet;
    /**
     * Copied from showRelations on every path through updatePhones; updateRelations returns early
     * when it is false.
     */
    public boolean relationsEnabled;

    public View relationDivider;
    /**
     * Shared inflater set by updatePhones, updateEmails, updateAddresses and updateRelations;
     * updateWebsites uses it without setting it, so one of those must have run first.
     */
    public LayoutInflater inflater;
    /**
     * Request code matched in onActivityResult; a result with any other code refreshes nothing.
     */
    public final int REQUEST_CODE = 1;

    public ContactDetail_Activity() {
        super(1);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            updateEmails();
            updateAddresses();
            updateEvents();
            // Company and note are re-read too, each from the contact's first row of its kind.
            company = null;
            note = null;
            // Both kinds come from one query; DATA1 holds the company name on organization rows
            // and the note text on note rows.
            Cursor fieldCursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                    ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                    new String[]{contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE}, null);
            if (fieldCursor != null) {
                while (fieldCursor.moveToNext()) {
                    // The selection admits only organization and note rows, so any row that is not
                    // an organization row is taken as a note.
                    boolean isCompany = ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(fieldCursor.getString(0));
                    if (isCompany && company == null) {
                        company = fieldCursor.getString(1);
                    } else if (!isCompany && note == null) {
                        note = fieldCursor.getString(1);
                    }
                }
                fieldCursor.close();
            }
            // updateNote, and updateCompany further down, read the note and company fields just
            // set, so they must run after this loop.
            updateNote();
            // These check websitesEnabled and relationsEnabled as last copied by updatePhones,
            // which runs again only further down, so they see the copy made in onCreate.
            updateWebsites();
            updateRelations();
            Uri lastContact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
            Cursor cursor = getContentResolver().query(lastContact, new String[]{ContactsContract.Contacts.PHOTO_URI}, null, null, null);
            String photoUriString;
            // When the contact has no photo or PHOTO_URI is null, the else branch shows the
            // initials view instead of the photo.
            if (cursor != null && cursor.moveToFirst()
                    && (photoUriString = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))) != null) {
                Uri photoUri = Uri.parse(photoUriString);

                try {
                    InputStream inputStream = this.getContentResolver().openInputStream(photoUri);
                    Bitmap photoBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    this.photoView.setImageBitmap(photoBitmap);
                    photoView.setVisibility(View.VISIBLE);
                    initialsView.setVisibility(View.GONE);

                    // The photo is re-encoded as lossless PNG, where the quality value 100 has no
                    // effect, and stored as Base64 text; flags 0 is Base64.DEFAULT, which inserts
                    // line breaks.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    photoBase64 = Base64.encodeToString(imageBytes, 0);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                photoView.setVisibility(View.GONE);
                initialsView.setVisibility(View.VISIBLE);
                // photoBase64 gets a fixed non-null string here rather than null.
                photoBase64 = "-----";
            }
            // The cursor variable is reused for the name query below, so the photo cursor is
            // closed first.
            if (cursor != null) {
                cursor.close();
            }

            updatePhones();
            updateCompany();


            // Reads the contact's structured-name row; when several exist, only the first one
            // returned is used.
            Uri contactNameCursor = ContactsContract.Data.CONTENT_URI;
            String[] projection = new String[] {
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
            };
            String selection = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                    ContactsContract.Data.MIMETYPE + " = ?";
            String[] selectionArgs = new String[] {
                    String.valueOf(contactId),
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            };

            cursor = getContentResolver().query(contactNameCursor, projection, selection, selectionArgs, null);
            // If no structured-name row is found, the name view keeps its current text and the
            // initials are recomputed from it.
            if (cursor != null && cursor.moveToFirst()) {
                String firstName1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                String middleName1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
                String lastName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));

                // Missing name parts show as "N/A"; with all three switches on, given name "Ann",
                // no middle name and family name "Lee" read "Ann N/A Lee".
                if (firstName1 == null) {
                    firstName1 = "N/A";
                }
                if (middleName1 == null) {
                    middleName1 = "N/A";
                }
                if (lastName == null) {
                    lastName = "N/A";
                }

                // Same choice as in onCreate, but fed from the provider row instead of the intent
                // extras.
                if (showFirstName && showMiddleName && showSurname) {
                    nameView.setText(firstName1 + " " + middleName1 + " " + lastName);
                } else if (showFirstName && showMiddleName) {
                    nameView.setText(firstName1 + " " + middleName1);
                } else if (showMiddleName && showSurname) {
                    nameView.setText(middleName1 + " " + lastName);
                } else if (showFirstName && showSurname) {
                    nameView.setText(firstName1 + " " + lastName);
                } else if (showFirstName) {
                    nameView.setText(firstName1);
                } else if (showMiddleName) {
                    nameView.setText(middleName1);
                } else if (showSurname) {
                    nameView.setText(lastName);
                } else {
                    nameView.setText(firstName1 + " " + middleName1 + " " + lastName);
                }
            }
            // Initials are the first character of whatever the name view now holds, upper-cased,
            // so "ann lee" gives "A"; an empty name leaves the initials view empty.
            String initials = "";
            if (!nameView.getText().toString().isEmpty()) {
                initials = String.valueOf(nameView.getText().charAt(0)).toUpperCase();
            }
            initialsView.setText(initials);

            if (cursor != null) {
                cursor.close();
            }


        }
    }

    /**
     * With showEmails set, rebuilds the email rows from the provider; otherwise hides both the
     * fixed row and the section. Emails are compared as exact strings: the first distinct one
     * fills the fixed row and each later one gets an inflated contactdetail_item row.
     */
    public final void updateEmails() {
        if (showEmails) {
            inflater = LayoutInflater.from(this);
            // A fresh set and an emptied container make a second call replace the rows of the
            // first instead of adding to them.
            emailSet = new HashSet();
            emailContainer.removeAllViews();
            emailSet.clear();
            Cursor emailCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{contactId}, null);

            if (emailCursor != null) {
                while (emailCursor.moveToNext()) {

                    String email = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    int emailType = emailCursor.getInt(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
                    // Type 0 is TYPE_CUSTOM, whose text is kept in LABEL; any other type gets the
                    // platform's localized name for it, such as "Home".
                    emailLabel = emailType != 0 ? ContactsContract.CommonDataKinds.Email.getTypeLabel(getResources(), emailType, "").toString() : emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL));


                    // An email already in the set is skipped along with its label, so the label
                    // shown is the one from the first row with that address.
                    if (!emailSet.contains(email)) {
                        if (emailSet.isEmpty()) {

                            emailView.setText(email);
                            emailLabelView.setText(emailLabel);

                            // Each field and row kind passes its own code to
                            // DetailFieldClickListener. Here 6 is the fixed email row and 7 the
                            // extra rows; phones use 0 and 1, or 2 and 3, and addresses use 4 and
                            // 5.
                            emailRow.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, email, 6));
                        } else {
                            // Inflated with attachToRoot false so the item gets layout params from
                            // emailContainer; it is added by hand once its fields and listener are
                            // set.
                            View emailItem = inflater.inflate(R.layout.contactdetail_item, emailContainer, false);
                            TextView emailTextView = emailItem.findViewById(R.id.emailTextView);
                            emailTextView.setText(email);
                            emailTextView.setSelected(true);
                            TextView emailTypeTextView = emailItem.findViewById(R.id.emailTypeTextView);
                            emailTypeTextView.setText(emailLabel);

                            LinearLayout emailLayout = emailItem.findViewById(R.id.emailLayout);
                            emailLayout.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, email, 7));

                            emailContainer.addView(emailItem);
                        }
                        emailSet.add(email);
                    }
                }
                emailCursor.close();

                // The size check below sets the divider last, so its final state follows the count
                // of distinct emails: one email hides it, two or more show it.
                boolean hasEmail = !emailSet.isEmpty() && emailView.getText() != null && !emailView.getText().toString().isEmpty();
                boolean hasMultipleEmails = emailContainer.getChildCount() > 0 && emailContainer.getChildCount() > 1;

                if (hasEmail && hasMultipleEmails) {
                    emailDivider.setVisibility(View.VISIBLE);
                    emailVisibility = View.GONE;
                } else {
                    emailVisibility = View.GONE;
                    emailDivider.setVisibility(View.GONE);
                }

                if (emailSet.size() <= 1) {
                    emailDivider.setVisibility(View.GONE);
                } else {
                    emailDivider.setVisibility(View.VISIBLE);
                }
                // Each inflated row carries its own separator (R.id.linear_layout); hiding it on
                // the last row stops a line from closing the list. With three distinct emails
                // there are two inflated rows, and only the second loses its separator.
                if (emailContainer.getChildCount() > 0) {
                    View lastPhoneView = emailContainer.getChildAt(emailContainer.getChildCount() - 1);
                    View viewToHide = lastPhoneView.findViewById(R.id.linear_layout);
                    viewToHide.setVisibility(View.GONE);
                }
            } else {
                // With a null cursor the set stays empty, so the check below hides the fixed row
                // and the section.
                emailVisibility = View.GONE;
            }

            // With no email at all, the fixed row and its section are hidden; otherwise both are
            // shown, as an edit may have added the first one.
            if (emailSet.isEmpty()) {
                emailRow.setVisibility(View.GONE);
                emailSection.setVisibility(View.GONE);
            } else {
                emailRow.setVisibility(View.VISIBLE);
                emailSection.setVisibility(View.VISIBLE);
            }

        } else {
            emailRow.setVisibility(View.GONE);
            emailSection.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_CALL places the call directly and needs the CALL_PHONE permission at run time. The
     * number goes into the "tel:" URI encoded, so a "#" stays part of it.
     */
    public final void callNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.fromParts("tel", number, null));
        startActivity(intent);
    }


    public final void openMap(String address) {
        // Opens a maps web search for the address with ACTION_VIEW, leaving it to the system to
        // pick a browser or maps app; the address follows "q=" as given.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + address));
        startActivity(intent);
    }


    public final void sendEmail(String email) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle mailto links, with the
        // address as the recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email));
        startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactdetail);
        photoView = findViewById(R.id.photoView);
        initialsView = findViewById(R.id.initialsTextView);
        phoneRow = findViewById(R.id.phoneRow);
        companySection = findViewById(R.id.companySection);
        emailRow = findViewById(R.id.emailRow);
        addressRow = findViewById(R.id.addressRow);
        eventSection = findViewById(R.id.eventSection);
        noteSection = findViewById(R.id.noteSection);
        websiteSection = findViewById(R.id.websiteSection);
        relationSection = findViewById(R.id.relationSection);
        phoneContainer = findViewById(R.id.phoneContainer);
        emailContainer = findViewById(R.id.emailContainer);
        addressContainer = findViewById(R.id.addressContainer);
        eventContainer = findViewById(R.id.eventContainer);
        relationContainer = findViewById(R.id.relationContainer);
        websiteContainer = findViewById(R.id.websiteContainer);
        nameView = findViewById(R.id.nameView);
        phoneView = findViewById(R.id.phoneView);
        emailView = findViewById(R.id.emailTextView);

        phoneView.setSelected(true);
        emailView.setSelected(true);
        phoneLabelView = findViewById(R.id.phoneTypeTextView);
        companyView = findViewById(R.id.companyView);
        editButton = findViewById(R.id.editButton);
        addressView = findViewById(R.id.addressTextView);
        eventNameView = findViewById(R.id.eventTextView);
        noteView = findViewById(R.id.noteTextView);
        websiteView = findViewById(R.id.relationTexttView);
        whatsAppButton = findViewById(R.id.whatsAppButton);
        relationNameView = findViewById(R.id.relationTextView);
        relationTypeView = findViewById(R.id.relationTypeTextView);
        emailLabelView = findViewById(R.id.emailTypeTextView);
        addressTypeView = findViewById(R.id.addressTypeTextView);
        eventTypeView = findViewById(R.id.eventTypeTextView);
        callButton = findViewById(R.id.callButtonLayout);
        mapButton = findViewById(R.id.watchButtonLayout);
        emailButton = findViewById(R.id.emailButtonLayout);
        emailSection = findViewById(R.id.emailSection);
        addressSection = findViewById(R.id.addressSection);
        phoneDivider = findViewById(R.id.phoneDivider);
        emailDivider = findViewById(R.id.emailDivider);
        addressDivider = findViewById(R.id.addressDivider);
        eventDivider = findViewById(R.id.eventDivider);
        websiteDivider = findViewById(R.id.websiteDivider);
        relationDivider = findViewById(R.id.relationDivider);


        contactId = getIntent().getStringExtra("id");
        contactName = getIntent().getStringExtra("name");        // Intent for ContactDetail Show Detail of Each Contact
        firstName = getIntent().getStringExtra("firstname");
        middleName = getIntent().getStringExtra("middlename");
        surname = getIntent().getStringExtra("surname");
        number = getIntent().getStringExtra("number");
        getIntent().getStringExtra("type");
        photoBase64 = getIntent().getStringExtra("photouri");
        company = getIntent().getStringExtra("company");
        note = getIntent().getStringExtra("note");
        getIntent().getStringExtra("website");

        // The twelve switches come from the app's private "ContactFields" preferences; name parts,
        // phones and emails default to on, everything else to off.
        SharedPreferences pref = getSharedPreferences("ContactFields", MODE_PRIVATE);

        showFirstName = pref.getBoolean("checkboxState1", true);
        showMiddleName = pref.getBoolean("checkboxState2", true);
        showSurname = pref.getBoolean("checkboxState3", true);
        showCompany = pref.getBoolean("checkboxState4", false);
        showPhones = pref.getBoolean("checkboxState5", true);
        showEmails = pref.getBoolean("checkboxState6", true);
        showAddresses = pref.getBoolean("checkboxState7", false);
        showEvents = pref.getBoolean("checkboxState8", false);
        showNote = pref.getBoolean("checkboxState9", false);
        showWebsites = pref.getBoolean("checkboxState10", false);
        showOption11 = pref.getBoolean("checkboxState11", false);
        showRelations = pref.getBoolean("checkboxState12", false);


        // Picks the name parts to show: all three, then each pair, then each single part; with
        // every switch off it falls back to all three. With only first name and surname on, "Ann",
        // "Marie", "Lee" reads "Ann Lee".
        if (showFirstName && showMiddleName && showSurname) {
            nameView.setText(firstName + " " + middleName + " " + surname);
        } else if (showFirstName && showMiddleName) {
            nameView.setText(firstName + " " + middleName);
        } else if (showMiddleName && showSurname) {
            nameView.setText(middleName + " " + surname);
        } else if (showFirstName && showSurname) {
            nameView.setText(firstName + " " + surname);
        } else if (showFirstName) {
            nameView.setText(firstName);
        } else if (showMiddleName) {
            nameView.setText(middleName);
        } else if (showSurname) {
            nameView.setText(surname);
        } else {
            nameView.setText(firstName + " " + middleName + " " + surname);
        }

        // Initials follow the same rule as after an edit: the first character of the shown name,
        // upper-cased, or empty for an empty name.
        String initials = "";
        if (!nameView.getText().toString().isEmpty()) {
            initials = String.valueOf(nameView.getText().charAt(0)).toUpperCase();
        }
        initialsView.setText(initials);

        // updatePhones runs before updateWebsites and updateRelations, because it copies the flags
        // those two check.
        updateCompany();
        updatePhones();
        updateEmails();
        updateAddresses();
        updateEvents();
        updateNote();
        updateWebsites();
        updateRelations();


        // A null "photouri" extra shows the initials; any other value is parsed as a URI and
        // passed to setImageURI.
        if (photoBase64 == null) {
            photoView.setVisibility(View.GONE);
            initialsView.setVisibility(View.VISIBLE);
        } else {
            initialsView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            photoView.setImageURI(Uri.parse(photoBase64));

        }
        String[] PROJECTION = new String[] {
                ContactsContract.Data._ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.CONTACT_ID
        };

        // Scans every Data row on the device, sorted by display name, for WhatsApp voice or video
        // call rows. Matching is by contact id, as display names may repeat. A later match
        // overwrites an earlier one, so the last matching row wins; with no match whatsAppCallId
        // stays "".
        Cursor cursor = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                PROJECTION,
                null,
                null,
                ContactsContract.Data.DISPLAY_NAME
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                String mimetype = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1));

                // Remember the WhatsApp voice/video call data row of this contact
                if ("vnd.android.cursor.item/vnd.com.whatsapp.voip.call".equals(mimetype) ||
                        "vnd.android.cursor.item/vnd.com.whatsapp.video.call".equals(mimetype)) {
                    // The contact id is compared as text, so only rows whose CONTACT_ID string
                    // equals the "id" extra count.
                    if (contactId.equals(cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)))) {
                        whatsAppCallId = String.valueOf(id);

                    }
                }
            }
            cursor.close();
        }


        // Each button passes its own code to ContactDetailClickListener, which picks the action;
        // here 0 is the edit button and 6 the WhatsApp button.
        editButton.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 0));

        callButton.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 1));

        mapButton.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 2));

        emailButton.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 3));

        emailSection.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 4));

        addressSection.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 5));

        whatsAppButton.setOnClickListener(new ContactDetailClickListener(ContactDetail_Activity.this, 6));


    }

    /**
     * Same pattern as updateEmails, applied to postal addresses: DATA holds the formatted address,
     * repeats are dropped by exact text, and contactdetail_item3 is the layout for extra rows.
     */
    public final void updateAddresses() {
        if (showAddresses) {
            inflater = LayoutInflater.from(this);
            addressSet = new HashSet();
            addressContainer.removeAllViews();
            addressSet.clear();

            Cursor addressCursor = getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?", new String[]{contactId}, null);

            if (addressCursor != null) {
                while (addressCursor.moveToNext()) {
                    String address = addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA));
                    int addressType = addressCursor.getInt(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));
                    // Type 0 is TYPE_CUSTOM, so the label comes from the LABEL column; other types
                    // use the platform's localized type name.
                    addressTypeLabel = addressType != 0 ? ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(getResources(), addressType, "").toString() : addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.LABEL));

                    if (!addressSet.contains(address)) {
                        if (addressSet.isEmpty()) {
                            addressView.setText(address);
                            addressTypeView.setText(addressTypeLabel);

                            // Only the first distinct address gets its listener on the fixed
                            // addressRow; later addresses get theirs on the inflated addressLayout
                            // with code 5.
                            addressRow.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, address, 4));
                        } else {
                            View addressItem = inflater.inflate(R.layout.contactdetail_item3, addressContainer, false);
                            TextView addressTextView = addressItem.findViewById(R.id.addressItemTextView);
                            addressTextView.setText(address);

                            TextView addressTypeTextView = addressItem.findViewById(R.id.addressTypeTextView);
                            addressTypeTextView.setText(addressTypeLabel);

                            LinearLayout addressLayout = addressItem.findViewById(R.id.addressLayout);
                            addressLayout.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, address, 5));

                            addressContainer.addView(addressItem);
                        }
                        addressSet.add(address);
                    }
                }

                addressCursor.close();

                boolean hasAddress = !addressSet.isEmpty() && addressView.getText() != null && !addressView.getText().toString().isEmpty();
                boolean hasMultipleAddresses = addressContainer.getChildCount() > 0 && addressContainer.getChildCount() > 1;
                if (hasAddress && hasMultipleAddresses) {
                    addressDivider.setVisibility(View.VISIBLE);
                    addressVisibility = View.GONE;
                } else {
                    addressVisibility = View.GONE;
                    addressDivider.setVisibility(View.GONE);
                }

                // As with emails, this size check sets the divider last: it shows only when two or
                // more distinct addresses were found.
                if (addressSet.size() <= 1) {
                    addressDivider.setVisibility(View.GONE);
                } else {
                    addressDivider.setVisibility(View.VISIBLE);
                }

                // Hides the separator inside the last inflated address row so no line trails the
                // list.
                if (addressContainer.getChildCount() > 0) {
                    View lastPhoneView = addressContainer.getChildAt(addressContainer.getChildCount() - 1);
                    View viewToHide = lastPhoneView.findViewById(R.id.linear_layout);
                    viewToHide.setVisibility(View.GONE);
                }

            } else {
                addressVisibility = View.GONE;
            }


            // With no address, the fixed row and the section are hidden; otherwise both are shown,
            // as an edit may have added the first one.
            if (addressSet.isEmpty()) {
                addressRow.setVisibility(View.GONE);
                addressSection.setVisibility(View.GONE);
            } else {
                addressRow.setVisibility(View.VISIBLE);
                addressSection.setVisibility(View.VISIBLE);
            }

        } else {
            addressRow.setVisibility(View.GONE);
            addressSection.setVisibility(View.GONE);
        }
    }

    /**
     * Lists birthday, anniversary and custom events, compared by their START_DATE text; two events
     * on the same date string show once, with the label of the first row returned.
     */
    public final void updateEvents() {
        if (showEvents) {
            // A local inflater is used here, so the shared field keeps whatever value it had.
            LayoutInflater inflater = LayoutInflater.from(this);
            eventSet = new HashSet();
            eventContainer.removeAllViews();
            eventSet.clear();

            String[] projection = new String[] { ContactsContract.CommonDataKinds.Event.START_DATE, ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.LABEL };
            // "IN (?, ?) OR = ?" admits the same three types as a single IN list of three; other
            // event types, such as TYPE_OTHER, are left out.
            String selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND (" + ContactsContract.CommonDataKinds.Event.TYPE + " IN (?, ?) OR " + ContactsContract.CommonDataKinds.Event.TYPE + " = ?)";
            String[] selectionArgs = new String[] { contactId, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY), String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY), String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM) };

            // try-with-resources closes the cursor even if filling the views throws.
            try (Cursor eventCursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null)) {
                if (eventCursor != null && eventCursor.moveToFirst()) {
                    do {
                        String eventDate = eventCursor.getString(eventCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
                        int eventType = eventCursor.getInt(eventCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE));
                        String eventLabel;
                        if (eventType != 0) {
                            eventLabel = ContactsContract.CommonDataKinds.Event.getTypeLabel(getResources(), eventType, "").toString();
                        } else {
                            eventLabel = eventCursor.getString(eventCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.LABEL));
                        }

                        // HashSet.add returns false for a date already seen, so the size right
                        // after a successful add separates the first event (size 1, fixed row)
                        // from later ones.
                        if (eventSet.add(eventDate)) {
                            if (eventSet.size() == 1) {

                                eventNameView.setText(eventDate);
                                eventTypeView.setText(eventLabel);
                            } else {
                                View eventItem = inflater.inflate(R.layout.contactdetail_item2, eventContainer, false);
                                TextView eventTextView = eventItem.findViewById(R.id.eventTextView);
                                eventTextView.setText(eventDate);

                                TextView eventTypeTextView = eventItem.findViewById(R.id.eventTypeTextView);
                                eventTypeTextView.setText(eventLabel);

                                eventContainer.addView(eventItem);
                            }
                        }
                    } while (eventCursor.moveToNext());
                }
            }

            // Unlike emails and addresses, the event divider follows the distinct count directly,
            // and the section is hidden when nothing was found.
            boolean hasMultipleEvents = eventSet.size() > 1;
            boolean hasEvents = !eventSet.isEmpty();

            if (hasMultipleEvents) {
                eventDivider.setVisibility(View.VISIBLE);
            } else {
                eventDivider.setVisibility(View.GONE);
            }

            // Removes the trailing separator from the last inflated event row.
            if (eventContainer.getChildCount() > 0) {
                View lastPhoneView = eventContainer.getChildAt(eventContainer.getChildCount() - 1);
                View viewToHide = lastPhoneView.findViewById(R.id.linear_layout);
                viewToHide.setVisibility(View.GONE);
            }


            eventSection.setVisibility(hasEvents ? View.VISIBLE : View.GONE);
        } else {
            eventSection.setVisibility(View.GONE);
        }
    }

    /**
     * With showPhones set, numbers lose their dashes and spaces before duplicate checks and use
     * click codes 0 and 1. With it cleared, the phone row is still filled, numbers are kept as
     * stored and the codes are 2 and 3. Either way it copies showRelations and showWebsites into
     * the enabled flags, and no path here hides the phone row.
     */
    public final void updatePhones() {
        if (showPhones) {
            inflater = LayoutInflater.from(this);
            phoneSet = new HashSet();
            phoneContainer.removeAllViews();
            phoneSet.clear();

            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {

                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Stripping first makes "555-123 4567" and "5551234567" count as one number;
                    // only dashes and spaces are removed, so parentheses or a leading "+" stay.
                    phone = phone.replace("-", "").replace(" ", "");


                    int phoneType = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    phoneLabel = phoneType != 0 ? ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), phoneType, "").toString() : phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL));

                    // The label is recomputed for every row, but only a row with a new number uses
                    // it, so each number shows the label of its first row.
                    if (!phoneSet.contains(phone)) {
                        if (phoneSet.isEmpty()) {

                            phoneView.setText(phone);
                            phoneLabelView.setText(phoneLabel);

                            phoneRow.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, phone, 0));
                        } else {
                            View phoneItem = inflater.inflate(R.layout.contactdetail_item4, phoneContainer, false);
                            TextView phoneTypeTextView = phoneItem.findViewById(R.id.textView7);
                            TextView phoneTextView = phoneItem.findViewById(R.id.textView5);
                            phoneTextView.setText(phone);
                            phoneTypeTextView.setSelected(true);
                            phoneTypeTextView.setText(phoneLabel);

                            LinearLayout phoneLayout = phoneItem.findViewById(R.id.phoneLayout);
                            phoneLayout.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, phone, 1));

                            phoneContainer.addView(phoneItem);
                        }
                        phoneSet.add(phone);
                    }
                }
                // The flags are copied on every path through this method, whatever the cursor
                // returns.
                relationsEnabled = showRelations;
                websitesEnabled = showWebsites;
                phoneCursor.close();

                boolean hasPhoneNumber = !phoneSet.isEmpty() && phoneView.getText() != null && !phoneView.getText().toString().isEmpty();
                boolean hasMultiplePhoneNumbers = phoneContainer.getChildCount() > 0 && phoneContainer.getChildCount() > 1;

                if (hasPhoneNumber && hasMultiplePhoneNumbers) {
                    phoneDivider.setVisibility(View.VISIBLE);
                    phoneVisibility = View.GONE;
                } else {
                    phoneVisibility = View.GONE;
                    phoneDivider.setVisibility(View.GONE);
                }

                // This check runs last and sets the divider's final state: shown only for two or
                // more distinct numbers.
                if (phoneSet.size() <= 1) {
                    phoneDivider.setVisibility(View.GONE);
                } else {
                    phoneDivider.setVisibility(View.VISIBLE);
                }
                // Removes the trailing separator from the last inflated phone row.
                if (phoneContainer.getChildCount() > 0) {
                    View lastphoneView = phoneContainer.getChildAt(phoneContainer.getChildCount() - 1);
                    View viewToHide = lastphoneView.findViewById(R.id.linear_layout);
                    viewToHide.setVisibility(View.GONE);
                }
            } else {
                relationsEnabled = showRelations;
                websitesEnabled = showWebsites;
            }
        } else {
            relationsEnabled = showRelations;
            websitesEnabled = showWebsites;
            // On this path numbers are kept as stored, so "555-1234" and "5551234" count as two.
            inflater = LayoutInflater.from(this);
            phoneSet = new HashSet();
            phoneContainer.removeAllViews();
            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    int phoneType = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    otherPhoneLabel = phoneType != 0 ? ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), phoneType, "").toString() : phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL));

                    if (!phoneSet.contains(phone)) {
                        if (phoneSet.isEmpty()) {
                            phoneView.setText(phone);
                            phoneLabelView.setText(otherPhoneLabel);


                            // The fixed row gets code 2 here instead of 0, so the listener can
                            // tell which preference state filled the row.
                            phoneRow.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, phone, 2));
                        } else {
                            View phoneItem = inflater.inflate(R.layout.contactdetail_item4, phoneContainer, false);


                            TextView phoneTypeTextView = phoneItem.findViewById(R.id.textView7);
                            TextView phoneTextView = phoneItem.findViewById(R.id.textView5);
                            phoneTextView.setText(phone);
                            phoneTypeTextView.setSelected(true);
                            phoneTypeTextView.setText(otherPhoneLabel);
                            // Set the click listener for the custom layout in each item
                            LinearLayout phoneLayout = phoneItem.findViewById(R.id.phoneLayout);
                            phoneLayout.setOnClickListener(new DetailFieldClickListener(ContactDetail_Activity.this, phone, 3));

                            phoneContainer.addView(phoneItem);
                        }
                        phoneSet.add(phone);
                    }
                }
                phoneCursor.close();
                boolean hasPhoneNumber = !phoneSet.isEmpty() && phoneView.getText() != null && !phoneView.getText().toString().isEmpty();
                boolean hasMultiplePhoneNumbers = phoneContainer.getChildCount() > 0 && phoneContainer.getChildCount() > 1;

                if (hasPhoneNumber && hasMultiplePhoneNumbers) {
                    phoneDivider.setVisibility(View.VISIBLE);
                    phoneVisibleDefault = View.GONE;
                } else {
                    phoneVisibleDefault = View.GONE;
                    phoneDivider.setVisibility(View.GONE);
                }

                if (phoneSet.size() <= 1) {
                    phoneDivider.setVisibility(View.GONE);
                } else {
                    phoneDivider.setVisibility(View.VISIBLE);
                }
                if (phoneContainer.getChildCount() > 0) {
                    View lastphoneView = phoneContainer.getChildAt(phoneContainer.getChildCount() - 1);
                    View viewToHide = lastphoneView.findViewById(R.id.linear_layout);
                    viewToHide.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Lists the contact's Website rows: null or empty URLs are skipped, the first distinct URL
     * fills websiteView, and each later one gets a contactdetail_item5 row that opens it through
     * UrlOpenClickListener. No listener is set on websiteView here.
     */
    public final void updateWebsites() {
        if (websitesEnabled) {
            websiteSet = new HashSet();
            websiteContainer.removeAllViews();
            websiteSet.clear();
            String selection = ContactsContract.CommonDataKinds.Website.CONTACT_ID + " = ? AND " +
                    ContactsContract.CommonDataKinds.Website.MIMETYPE + " = ?";
            String[] selectionArgs = new String[] {
                    contactId,
                    ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
            };
            try (Cursor websiteCursor = this.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    selection,
                    selectionArgs,
                    null
            )) {
                if (websiteCursor != null && websiteCursor.moveToFirst()) {
                    do {
                        int urlIndex = websiteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL);
                        String websiteUrl = websiteCursor.getString(urlIndex);
                        // The emptiness check comes before the set, so an empty URL never takes
                        // the fixed slot.
                        if (websiteUrl != null && !websiteUrl.isEmpty()) {
                            if (websiteSet.add(websiteUrl)) {
                                if (websiteSet.size() == 1) {
                                    websiteView.setText(websiteUrl);
                                } else {
                                    // Uses the shared inflater field; updatePhones sets it on
                                    // every path, and onCreate calls that before this method.
                                    View websiteItem = inflater.inflate(R.layout.contactdetail_item5, websiteContainer, false);
                                    TextView websiteTextView = websiteItem.findViewById(R.id.websiteTextView);
                                    websiteTextView.setText(websiteUrl);
                                    View websiteLayout = websiteItem.findViewById(R.id.websiteLayout);
                                    websiteLayout.setOnClickListener(new UrlOpenClickListener(this, websiteUrl));
                                    websiteContainer.addView(websiteItem);
                                }
                            }
                        }
                    } while (websiteCursor.moveToNext());
                }
            }

            boolean websitesFound = !websiteSet.isEmpty();
            boolean multipleWebsites = websiteSet.size() > 1;

            // The section shows only when at least one website was found, and the divider only for
            // two or more.
            websiteSection.setVisibility(websitesFound ? View.VISIBLE : View.GONE);
            websiteDivider.setVisibility(multipleWebsites ? View.VISIBLE : View.GONE);

            if (websiteContainer.getChildCount() > 0) {
                View lastWebsiteView = websiteContainer.getChildAt(websiteContainer.getChildCount() - 1);
                View dividerView = lastWebsiteView.findViewById(R.id.linear_layout);
                dividerView.setVisibility(View.GONE);
            }
        } else {
            websiteSection.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once with the section hidden when relationsEnabled is false. Otherwise it lists
     * relation names, skipping null or empty ones and repeats by exact name, so two rows naming
     * "Sam" with different types show once, with the first row's label.
     */
    public final void updateRelations() {
        if (!relationsEnabled) {
            relationSection.setVisibility(View.GONE);
            return;
        }

        inflater = LayoutInflater.from(this);
        relationSet = new HashSet();
        relationContainer.removeAllViews();
        relationSet.clear();

        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Relation.NAME,
                ContactsContract.CommonDataKinds.Relation.TYPE,
                ContactsContract.CommonDataKinds.Relation.LABEL
        };
        // The argument order matches the selection: MIME type first, then contact id.
        String selection = ContactsContract.Data.MIMETYPE + " = ? AND " +
                ContactsContract.Data.CONTACT_ID + " = ?";
        String[] selectionArgs = new String[] {
                ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                contactId
        };

        try (Cursor cursor = getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
        )) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.NAME));
                    int type = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.TYPE));
                    String label;

                    if (type != 0) {
                        label = ContactsContract.CommonDataKinds.Relation.getTypeLabel(getResources(), type, "").toString();
                    } else {
                        label = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.LABEL));
                    }

                    // Names are checked for null and empty before add, so a blank name never
                    // occupies the fixed relation row.
                    if (name != null && !name.isEmpty() && relationSet.add(name)) {
                        if (relationSet.size() == 1) {
                            relationNameView.setText(name);
                            relationTypeView.setText(label);
                        } else {
                            View relationLayout = inflater.inflate(R.layout.contactdetail_item6, relationContainer, false);
                            TextView relationTextView = relationLayout.findViewById(R.id.relationItemTextView);
                            relationTextView.setText(name);
                            TextView typeTextView = relationLayout.findViewById(R.id.relationItemTypeTextView);
                            typeTextView.setText(label);
                            relationContainer.addView(relationLayout);
                        }
                    }
                } while (cursor.moveToNext());
            }
        }

        boolean hasRelations = !relationSet.isEmpty();
        boolean hasMultipleRelations = relationSet.size() > 1;

        // The section shows only with at least one named relation, and the divider only for two or
        // more.
        relationSection.setVisibility(hasRelations ? View.VISIBLE : View.GONE);
        relationDivider.setVisibility(hasMultipleRelations ? View.VISIBLE : View.GONE);

        // Hide the divider below the last relation item
        if (relationContainer.getChildCount() > 0) {
            View lastRelationView = relationContainer.getChildAt(relationContainer.getChildCount() - 1);
            View lastDivider = lastRelationView.findViewById(R.id.linear_layout);
            lastDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the company only when its switch is on and the field holds non-empty text; in onCreate
     * the field comes from the "company" extra, after an edit from the first organization row.
     */
    public final void updateCompany() {
        if (showCompany && this.company != null && !this.company.isEmpty()) {
            companyView.setText(this.company);
            companySection.setVisibility(View.VISIBLE);
        } else {
            companySection.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the note when its switch is off, when the field is null, or when it holds the literal
     * text "null"; an empty string still shows the section, with no text in it.
     */
    public final void updateNote() {
        if (!showNote || note == null || note.equals("null")) {
            noteSection.setVisibility(View.GONE);
        } else {

            noteView.setText(note);
            noteSection.setVisibility(View.VISIBLE);
        }
    }


}
