/*
 * Shows a form for creating a new device contact and writes it to the Android contacts provider in
 * one batch. onCreate binds the views, fills the phone field from the launching intent, gives the
 * form helper default type names and attaches a numbered AddContactClickListener to each button
 * and type label. saveContact reads the fixed fields and the extra rows in each container, turns
 * each type label into a provider type code with the *TypeOf lookups, and queues one raw-contact
 * insert followed by data-row inserts that point back to it. onActivityResult sends a picked image
 * through a square crop and stores the cropped URI in photoUri, which saveContact reads later.
 * onRequestPermissionsResult, for request 50, checks the first name and phone before it calls
 * saveContact.
 */
package com.zentarel.recentdialer.view.Activity;

import app.ui.listeners.AddContactClickListener;
import app.ui.listeners.BaseActivity;

import model.LabeledValue;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentarel.recentdialer.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.dialog.TypedHolder;

import crop.CropActivityResult;
import crop.CropOptions;
import crop.GuidelinesMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The form's views are public fields, so any code holding this activity can reach them. They are
 * filled in onCreate and stay null until it runs.
 */
public class AddNewContact_Activity extends BaseActivity {

    public EditText givenNameInput;
    public EditText middleNameInput;
    public EditText familyNameInput;

    public EditText companyInput;

    public EditText phoneInput;
    public EditText emailInput;
    public EditText addressInput;
    public TextView dateView;
    public EditText noteInput;
    public EditText relationInput;
    public EditText websiteInput;

    /**
     * The *TypeLabel views show the type name chosen for the fixed entry in each section.
     * saveContact reads their text to pick the provider type code and, for custom types, the
     * label.
     */
    public TextView phoneLabelLoop, emailLabelLoop, addressLabelLoop, eventLabelLoop, relationTypeLabel, addAddressButton, addEventButton, addPhoneButton, addEmailButton, addWebsiteButton, addRelationButton,
            phoneTypeLabel, addressTypeLabel, emailTypeLabel, eventTypeLabel, relationLabelLoop, cancelButton, saveButton, spareLabel;
    /**
     * These containers hold the extra entry rows. saveContact walks their ViewGroup children and
     * looks up fields by id inside each row, so a row placed here must contain the ids read there,
     * for example etPhonetwo and phone_btn for phones.
     */
    public LinearLayout phoneContainer, emailContainer, addressContainer, eventContainer, websiteContainer, relationContainer;
    /**
     * It is built in onCreate with this activity as its context, and gets its default type names
     * there too.
     */
    public TypedHolder formHelper;

    public ImageView photoView, photoPickerView;
    public ImageView backButton, doneButton;
    public View headerView;
    // The expand / collapse views of AddContactClickListener 0 and 1; this layout has none.
    public View moreBtn, doneBtn_, lessBtn;

    /**
     * It is set only from a successful crop result. saveContact adds a photo row only when this is
     * non-null and the image behind it can be read and compressed.
     */
    public Uri photoUri;
    /**
     * onCreate fills it with the write-contacts permission alone.
     */
    public String[] permissions;

    public AddNewContact_Activity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because each lookup searches
        // this layout.
        setContentView(R.layout.add_newcontact_new);
        formHelper = new TypedHolder((Context) this);


        permissions = new String[]{Manifest.permission.WRITE_CONTACTS};
        new ArrayList<>();
        photoPickerView = findViewById(R.id.photoPickerPlaceholder);
        saveButton = findViewById(R.id.tv_save);
        photoView = findViewById(R.id.ivpick);
        cancelButton = findViewById(R.id.tv_cancel);
        backButton = findViewById(R.id.backimg);
        doneButton = findViewById(R.id.doneimg);
        givenNameInput = findViewById(R.id.etFirstname);
        middleNameInput = findViewById(R.id.etMiddleName);
        familyNameInput = findViewById(R.id.etLastname);
        headerView = findViewById(R.id.setheadercardview);
        companyInput = findViewById(R.id.etCompany);
        phoneInput = findViewById(R.id.etPhone);
        emailInput = findViewById(R.id.etemail);
        addressInput = findViewById(R.id.etAddress);
        websiteInput = findViewById(R.id.etWebsite);
        relationInput = findViewById(R.id.etRelation);
        dateView = findViewById(R.id.etBirthday);
        noteInput = findViewById(R.id.etNote);

        phoneTypeLabel = findViewById(R.id.phonetypetv);
        relationTypeLabel = findViewById(R.id.relationtypetv);
        emailTypeLabel = findViewById(R.id.emailtypetv);
        addressTypeLabel = findViewById(R.id.addresstypetv);
        eventTypeLabel = findViewById(R.id.eventtypetv);
        addEventButton = findViewById(R.id.addEvent);
        addAddressButton = findViewById(R.id.addAddress);
        addPhoneButton = findViewById(R.id.addPhone);
        addEmailButton = findViewById(R.id.addEmail);
        addWebsiteButton = findViewById(R.id.addWebsite);
        addRelationButton = findViewById(R.id.addRelation);


        phoneContainer = findViewById(R.id.layout_add_number);
        emailContainer = findViewById(R.id.layout_add_email);
        addressContainer = findViewById(R.id.layout_add_Address);
        eventContainer = findViewById(R.id.layout_add_Event);
        websiteContainer = findViewById(
                R.id.layout_add_website);


        relationContainer = findViewById(R.id.layout_add_relation);

        // The number passed in by the caller fills the fixed phone field, so a contact can be
        // started from a number already on screen.
        phoneInput.setText(getIntent().getStringExtra("phoneNumber"));


        // These defaults come from the same string resources that the *TypeOf lookups compare
        // against. A label that still shows one of them therefore maps to a real type code instead
        // of 0.
        formHelper.setSaveType(getString(R.string.mobile));
        formHelper.setEmailType(getString(R.string.home));
        formHelper.setAddressType(getString(R.string.home));
        formHelper.setBirthdayType(getString(R.string.birthday));
        formHelper.setRelatedType(getString(R.string.assistant));

        // Each view gets the code of what its name says: back and cancel close the screen (4),
        // done and save save the contact (5).
        backButton.setOnClickListener(new AddContactClickListener(this, 4));

        doneButton.setOnClickListener(new AddContactClickListener(this, 5));
        // Each type label gets its own code, 11 to 15, in the order phone, email, address, event,
        // relation.
        phoneTypeLabel.setOnClickListener(new AddContactClickListener(this, 11));

        emailTypeLabel.setOnClickListener(new AddContactClickListener(this, 12));

        addressTypeLabel.setOnClickListener(new AddContactClickListener(this, 13));

        eventTypeLabel.setOnClickListener(
                new AddContactClickListener(this,
                        14));
        relationTypeLabel.setOnClickListener(
                new AddContactClickListener(this,
                        15));


        // The add buttons use 9 for event, 8 for address, 16 for phone, 17 for email, 2 for
        // website and 10 for relation. Several views share a listener class, and only this number
        // tells them apart.
        addEventButton.setOnClickListener(
                new AddContactClickListener(this,
                        9));

        addAddressButton.setOnClickListener(
                new AddContactClickListener(this,
                        8));


        addPhoneButton.setOnClickListener(
                new AddContactClickListener(this,
                        16));
        addEmailButton.setOnClickListener(
                new AddContactClickListener(this,
                        17));
        addWebsiteButton.setOnClickListener(
                new AddContactClickListener(this,
                        2));
        addRelationButton.setOnClickListener(
                new AddContactClickListener(this,
                        10));

        // The birthday view is a TextView with its own code, not an editable field. saveContact
        // reads its text as the date of the first event.
        dateView.setOnClickListener(new AddContactClickListener(this, 3));
        // The placeholder drawable stays in place until a crop result replaces it through
        // setImageURI.
        photoView.setImageResource(R.drawable.bg_profile);

        // Both the picker placeholder (7) and the photo view (6) respond to clicks, and each
        // carries a different code.
        photoPickerView.setOnClickListener(new AddContactClickListener(this, 7));

        saveButton.setOnClickListener(new AddContactClickListener(this, 5));
        photoView.setOnClickListener(new AddContactClickListener(this, 6));
        cancelButton.setOnClickListener(new AddContactClickListener(this, 4));

    }

    /**
     * It is created when the activity object is constructed, so it holds that moment's date and
     * time.
     */
    public final Calendar calendar = Calendar.getInstance();

    public DatePickerDialog datePickerDialog;


    // Each label counts only when its hash matches the case and its text matches the resource.
    public final int eventTypeOf(String eventType) {
        // Maps an event type name to the code written into DATA2: anniversary 1, other 2, birthday
        // 3, and 0 for any other text. Example: a label showing the birthday resource text returns
        // 3, while "Graduation" returns 0, and saveContact then stores "Graduation" in DATA3 as a
        // custom label.
        switch (eventType.hashCode()) {
            case 76517104:
                if (eventType.equals(getString(R.string.other))) {
                    return 2;
                }
                break;
            case 727193456:
                if (eventType.equals(getString(R.string.anniversary))) {
                    return 1;
                }
                break;
            case 1134020253:
                if (eventType.equals(getString(R.string.birthday))) {
                    return 3;
                }
                break;
        }
        return 0;
    }

    public final int postalTypeOf(String addressType) {
        // Maps an address type name to the code written into DATA2: home 1, work 2, other 3, and 0
        // for anything else. The result is written into the postal TYPE column.
        switch (addressType.hashCode()) {
            case 2255103:
                if (addressType.equals(getString(R.string.home))) {
                    return 1;
                }
                break;
            case 2702129:
                if (addressType.equals(getString(R.string.work))) {
                    return 2;
                }
                break;
            case 76517104:
                if (addressType.equals(getString(R.string.other))) {
                    return 3;
                }
                break;
        }
        return 0;

    }


    public final int emailTypeOf(String emailType) {
        // Uses the same case values and the same codes as postalTypeOf (home 1, work 2, other 3,
        // else 0). The two lookups therefore give the same code for the same label text.
        switch (emailType.hashCode()) {
            case 2255103:
                if (emailType.equals(getString(R.string.home))) {
                    return 1;
                }
                break;
            case 2702129:
                if (emailType.equals(getString(R.string.work))) {
                    return 2;
                }
                break;
            case 76517104:
                if (emailType.equals(getString(R.string.other))) {
                    return 3;
                }
                break;
        }
        return 0;
    }


    public final int relationTypeOf(String relationType) {
        // The fourteen relation names map to codes 1 to 14 in the alphabetical order of their
        // names: assistant 1, brother 2, child 3, and so on through spouse 14. Any other text
        // returns 0, which saveContact treats as a custom relation with its label.
        switch (relationType.hashCode()) {
            case -1984452893:
                if (relationType.equals(getString(R.string.mother))) {
                    return 8;
                }
                break;
            case -1911556918:
                if (relationType.equals(getString(R.string.parent))) {
                    return 9;
                }
                break;
            case -1818237372:
                if (relationType.equals(getString(R.string.sister))) {
                    return 13;
                }
                break;
            case -1811890507:
                if (relationType.equals(getString(R.string.spouse))) {
                    return 14;
                }
                break;
            case -1795053683:
                if (relationType.equals(getString(R.string.manager))) {
                    return 7;
                }
                break;
            case -886958138:
                if (relationType.equals(getString(R.string.domestic_partner))) {
                    return 4;
                }
                break;
            case -861171010:
                if (relationType.equals(getString(R.string.assistant))) {
                    return 1;
                }
                break;
            case -489791764:
                if (relationType.equals(getString(R.string.relative))) {
                    return 12;
                }
                break;
            case 65078524:
                if (relationType.equals(getString(R.string.child))) {
                    return 3;
                }
                break;
            case 871724200:
                if (relationType.equals(getString(R.string.partner))) {
                    return 10;
                }
                break;
            case 1815493792:
                if (relationType.equals(getString(R.string.brother))) {
                    return 2;
                }
                break;
            case 2015488678:
                if (relationType.equals(getString(R.string.referred_by))) {
                    return 11;
                }
                break;
            case 2097181052:
                if (relationType.equals(getString(R.string.father))) {
                    return 5;
                }
                break;
            case 2112550590:
                if (relationType.equals(getString(R.string.friend))) {
                    return 6;
                }
                break;
        }
        return 0;
    }


    public final int phoneTypeOf(String phoneType) {
        // Phone codes are home 1, mobile 2, work 3, work fax 4, home fax 5, pager 6, other 7 and
        // main 12. Codes 8 to 11 are never produced. Unknown text returns 0, so the phone is saved
        // as custom with the label text.
        switch (phoneType.hashCode()) {

            case -1984987966:
                if (phoneType.equals(getString(R.string.mobile))) {
                    return 2;
                }
                break;

            case -423137188:
                if (phoneType.equals(getString(R.string.home_fax))) {
                    return 5;
                }
                break;

            case 2255103:
                if (phoneType.equals(getString(R.string.home))) {
                    return 1;
                }
                break;

            case 2390489:
                if (phoneType.equals(getString(R.string.main))) {
                    return 12;
                }
                break;

            case 2702129:
                if (phoneType.equals(getString(R.string.work))) {
                    return 3;
                }
                break;

            case 76517104:
                if (phoneType.equals(getString(R.string.other))) {
                    return 7;
                }
                break;

            case 76873635:
                if (phoneType.equals(getString(R.string.pager))) {
                    return 6;
                }
                break;

            case 97900942:
                if (phoneType.equals(getString(R.string.work_fax))) {
                    return 4;
                }
                break;
        }
        return 0;
    }

    /**
     * Reads the whole form, builds one list of ContentProviderOperation and applies it as a single
     * batch. Value fields that are empty after trimming are skipped. The name, company and note
     * rows are always added, even when their text is empty.
     */
    public final void saveContact() {

        // Each section first gathers triples of type code, value and label text. The insert loops
        // below can then treat the fixed field and the extra rows the same way.
        List<LabeledValue> phoneNumbers = new ArrayList<>();
        List<LabeledValue> emails = new ArrayList<>();
        List<LabeledValue> addresses = new ArrayList<>();
        List<LabeledValue> events = new ArrayList<>();
        List<LabeledValue> relations = new ArrayList<>();
        List<String> websites = new ArrayList<>();
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();


        // The value is trimmed but the label text is not. A label therefore matches a known type
        // only when it equals the resource string exactly.
        String phone = phoneInput.getText().toString().trim();
        int phoneType = phoneTypeOf(phoneTypeLabel.getText().toString());
        // The raw label text is kept beside the code, but the insert loop writes it only when the
        // code is 0.
        String number1 = phoneTypeLabel.getText().toString();
        if (!phone.isEmpty()) {
            phoneNumbers.add(new LabeledValue(phoneType, phone, number1));
        }


        // Only ViewGroup children count as rows, and other child views are passed over. Rows are
        // read in display order, so the provider receives them in that order after the fixed
        // field.
        for (int i = 0; i < phoneContainer.getChildCount(); i++) {
            View row = phoneContainer.getChildAt(i);

            if (row instanceof ViewGroup) {
                // Calling findViewById on the row finds the field inside that row, not the first
                // match in the activity, which keeps each row's value and label paired.
                EditText valueField = row.findViewById(R.id.etPhonetwo);

                String extranumber = valueField.getText().toString().trim();


                // The type and label for every extra row are read from the row's own label.
                TextView phoneLabelLoop = row.findViewById(R.id.phone_btn);
                int phonetype = phoneTypeOf(phoneLabelLoop.getText().toString());
                String extranumber1 = phoneLabelLoop.getText().toString();

                // A row whose field is empty is dropped even if its type label was changed.
                // Example: a row labelled Work with only spaces in its field adds nothing.
                if (!extranumber.isEmpty()) {
                    phoneNumbers.add(new LabeledValue(phonetype, extranumber, extranumber1));

                }


            }
        }
        // Emails follow the same steps as phones: a trimmed value, an untrimmed label looked up
        // with emailTypeOf, and a skip when the value is empty.
        String email = emailInput.getText().toString().trim();
        int emailType = emailTypeOf(emailTypeLabel.getText().toString());
        String email1 = emailTypeLabel.getText().toString();
        if (!email.isEmpty()) {
            emails.add(new LabeledValue(emailType, email, email1));


        }

        for (int i = 0; i < emailContainer.getChildCount(); i++) {
            View row = emailContainer.getChildAt(i);

            if (row instanceof ViewGroup) {
                EditText valueField = row.findViewById(R.id.etEmailtwo);
                String extranumberemail = valueField.getText().toString().trim();
                // As with phones, every extra email row takes its type from its own label.
                TextView emailLabelLoop = row.findViewById(R.id.email_btn);
                int extraemailnumber = emailTypeOf(emailLabelLoop.getText().toString());
                String extraemailnumber1 = emailLabelLoop.getText().toString();

                if (!extranumberemail.isEmpty()) {
                    emails.add(new LabeledValue(extraemailnumber, extranumberemail, extraemailnumber1));
                }


            }
        }


        // The whole address text is kept as one string. It is later stored as FORMATTED_ADDRESS
        // without being split into street, city or other parts.
        String address = addressInput.getText().toString().trim();
        int addressType = postalTypeOf(addressTypeLabel.getText().toString());
        String address1 = addressTypeLabel.getText().toString();
        if (!address.isEmpty()) {
            addresses.add(new LabeledValue(addressType, address, address1));
        }


        for (int i = 0; i < addressContainer.getChildCount(); i++) {
            View row = addressContainer.getChildAt(i);

            if (row instanceof ViewGroup) {
                EditText valueField = row.findViewById(R.id.etAddresstwo);
                String extraaddress = valueField.getText().toString().trim();
                // Every extra address row takes its type from its own label.
                TextView addressLabelLoop = row.findViewById(R.id.address_btn);
                int extraaddnumber = postalTypeOf(addressLabelLoop.getText().toString());
                String extraaddnumber1 = addressLabelLoop.getText().toString();
                if (!extraaddress.isEmpty()) {
                    addresses.add(new LabeledValue(extraaddnumber, extraaddress, extraaddnumber1));
                }


            }
        }


        // The date is whatever text the birthday view shows. It is stored as START_DATE as it
        // stands, with no parsing or format check here.
        String date = dateView.getText().toString().trim();
        int eventtype = eventTypeOf(eventTypeLabel.getText().toString());
        String eventtype1 = eventTypeLabel.getText().toString();
        if (!date.isEmpty()) {
            events.add(new LabeledValue(eventtype, date, eventtype1));
        }


        for (int i = 0; i < eventContainer.getChildCount(); i++) {
            View row = eventContainer.getChildAt(i);

            if (row instanceof ViewGroup) {
                // The value of an event row is a TextView rather than an EditText, matching the
                // fixed date view, which is also a TextView.
                TextView valueField = row.findViewById(R.id.edit_event_txt);
                String extraevent = valueField.getText().toString().trim();
                // Every extra event row takes its type from its own label.
                TextView eventLabelLoop = row.findViewById(R.id.cal_date_clock);
                int extraeventnumber = eventTypeOf(eventLabelLoop.getText().toString());
                String extraeventnumber1 = eventLabelLoop.getText().toString();
                if (!extraevent.isEmpty()) {
                    events.add(new LabeledValue(extraeventnumber, extraevent, extraeventnumber1));
                }

            }
        }


        String relation = relationInput.getText().toString().trim();
        int relationType = relationTypeOf(relationTypeLabel.getText().toString());
        String relationType1 = relationTypeLabel.getText().toString();
        if (!relation.isEmpty()) {
            relations.add(new LabeledValue(relationType, relation, relationType1));
        }

        for (int i = 0; i < relationContainer.getChildCount(); i++) {
            View row = relationContainer.getChildAt(i);

            if (row instanceof ViewGroup) {
                EditText valueField = row.findViewById(R.id.etWebsite_three);

                String extraonrealation = valueField.getText().toString().trim();
                // Every extra relation row takes its type from its own label, and its text from
                // the etWebsite_three field.
                TextView relationLabelLoop = row.findViewById(R.id.detail_relation);
                int etextrarealationnumber = relationTypeOf(relationLabelLoop.getText().toString());
                String extraonrealation1 = relationLabelLoop.getText().toString();
                if (!extraonrealation.isEmpty()) {

                    relations.add(new LabeledValue(etextrarealationnumber, extraonrealation, extraonrealation1));
                }


            }


        }


        // Websites carry no type or label, so they are gathered as plain strings rather than
        // labelled values.
        String website = websiteInput.getText().toString().trim();
        if (!website.isEmpty()) {
            websites.add(website);
        }

        for (int i = 0; i < websiteContainer.getChildCount(); i++) {
            View row = websiteContainer.getChildAt(i);

            if (row instanceof ViewGroup) {

                EditText valueField = row.findViewById(R.id.etWebsite_two);

                String extrawebsite = valueField.getText().toString().trim();

                if (!extrawebsite.isEmpty()) {
                    websites.add(extrawebsite);
                }
            }
        }


        // operationList is still empty here, so the index is 0. Every data row refers back to this
        // first operation, which is why the raw contact must be queued before all of them.
        int rawContactInsertIndex = operationList.size();
        // A null account type and name create a raw contact that belongs to no sync account.
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        // withValueBackReference sets RAW_CONTACT_ID at apply time to the ID that operation
        // rawContactInsertIndex returns. The name parts are not trimmed and are written even when
        // they are empty.
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, givenNameInput.getText().toString())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleNameInput.getText().toString())
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, familyNameInput.getText().toString())
                .build());


        // The company row is always added with the work organization type, even when the company
        // field is empty.
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Organization.DATA, companyInput.getText().toString())
                .withValue(ContactsContract.Data.DATA2, 1) // Organization.TYPE_WORK
                .build());


        // A code of 0 means the label matched no known name, so the row is a custom type and DATA3
        // carries the label text. Any other code writes only DATA2. Example: a row labelled "Gym"
        // gets type 0, so DATA2 is 0 and DATA3 is "Gym".
        for (int i = 0; i < phoneNumbers.size(); i++) {

            String phoneNumber = phoneNumbers.get(i).value;
            int type = phoneNumbers.get(i).type;
            String label = phoneNumbers.get(i).label;


            if (type == 0) {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                        .withValue(ContactsContract.Data.DATA2, type)
                        .withValue(ContactsContract.Data.DATA3, label)
                        .build());

            } else {

                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID,
                                rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                        .withValue(ContactsContract.Data.DATA2, type).build());
            }
        }


        // Same split as for phones: a custom email (code 0) also writes its label into DATA3, and
        // a known type writes only DATA2.
        for (int i = 0; i < emails.size(); i++) {
            String emailNumber = emails.get(i).value;
            int emailEntryType = emails.get(i).type;
            String emailLabel1 = emails.get(i).label;

            if (emailEntryType == 0) {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, emailNumber)
                        .withValue(ContactsContract.Data.DATA2, emailEntryType)
                        .withValue(ContactsContract.Data.DATA3, emailLabel1)
                        .build());
            } else {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, emailNumber)
                        .withValue(ContactsContract.Data.DATA2, emailEntryType)
                        .build());

            }
        }


        // Addresses follow the same rule: code 0 adds DATA3 with the label, and any other code
        // writes only DATA2.
        for (int i = 0; i < addresses.size(); i++) {
            String addressValue = addresses.get(i).value;
            int addressEntryType = addresses.get(i).type;
            String addressLabel1 = addresses.get(i).label;
            if (addressEntryType == 0) {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, addressValue)
                        .withValue(ContactsContract.Data.DATA2, addressEntryType).withValue(ContactsContract.Data.DATA3, addressLabel1)
                        .build());
            } else {

                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.Data.RAW_CONTACT_ID,
                                rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                                addressValue)
                        .withValue(ContactsContract.Data.DATA2, addressEntryType).build());
            }
        }


        // Every event row is marked IS_SUPER_PRIMARY, whether its type is custom or known. A
        // custom event also writes its label into DATA3.
        for (int i = 0; i < events.size(); i++) {
            String eventDate = events.get(i).value;
            int eventType = events.get(i).type;
            String datelabel = events.get(i).label;


            if (eventType == 0) {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, eventDate)
                        .withValue(ContactsContract.Data.DATA2, eventType)
                        .withValue(ContactsContract.Data.DATA3, datelabel)
                        .build());
            } else {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                        .withValue(ContactsContract.Data.DATA2, eventType)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, eventDate)
                        .build());

            }
        }


        // The text typed for a relation is stored as the related person's NAME. A custom type
        // (code 0) adds the label into DATA3 as in the other sections.
        for (int i = 0; i < relations.size(); i++) {
            String relationValue = relations.get(i).value;
            int relationEntryType = relations.get(i).type;
            String relationlabel = relations.get(i).label;
            if (relationEntryType == 0) {
                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Relation.NAME, relationValue)
                        .withValue(ContactsContract.Data.DATA2, relationEntryType)
                        .withValue(ContactsContract.Data.DATA3, relationlabel)
                        .build());
            } else {

                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Relation.NAME, relationValue)
                        .withValue(ContactsContract.Data.DATA2, relationEntryType)
                        .build());
            }


        }

        // The note row is always added, even when empty, and is marked IS_SUPER_PRIMARY.
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, noteInput.getText().toString())
                .build());

        // Each website becomes its own row holding only a URL, with no type column set.
        for (int i = 0; i < websites.size(); i++) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Website.URL, websites.get(i).toString())
                    .build());
        }
        // The image is read only now, at save time, so a URI that can no longer be read fails here
        // and not when it was picked.
        if (photoUri != null) {

            byte[] photo = null;
            ByteArrayOutputStream stream ;
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                stream = new ByteArrayOutputStream();
                // The bitmap is compressed to JPEG at quality 60 before being stored, which keeps
                // the photo bytes in the batch smaller.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                photo = stream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "imageuritoBytes" + e.getMessage());
            }
            if (photo != null) {

                operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photo)
                        .build());
            }

        }


        try {
            // applyBatch runs every queued operation together, and the back references resolve
            // during this call.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
            setResult(RESULT_OK, new Intent());
            // Only a successful batch sets RESULT_OK and closes the screen. If it throws, the
            // error is only printed and the form stays open with its input.
            finish();
        } catch (OperationApplicationException | RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles two steps of the photo flow. A result for request 100 that carries data is sent to
     * CropImageActivity under request 203. The result of request 203 sets photoUri on success, and
     * a result code of 204 logs the crop's error.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            CropOptions options = new CropOptions();
            options.guidelines = GuidelinesMode.ON;
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            // Turning on fixAspectRatio with a 1:1 ratio keeps the crop square.
            options.fixAspectRatio = true;
            options.validate();

            Intent cropImage = new Intent();
            cropImage.setClass(AddNewContact_Activity.this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The source URI and the options travel inside a nested Bundle stored under the extra
            // "bundle", not as top-level extras.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            cropImage.putExtra("bundle", bundle);
            startActivityForResult(cropImage, 203);
        } else if (requestCode == 203) {
            CropActivityResult result = null;
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                // Only a successful crop replaces photoUri and the preview, so a cancelled crop
                // leaves any earlier photo in place.
                photoUri = result.uri;
                photoView.setImageURI(photoUri);
            } else if (resultCode == 204) {
                Log.e("UserImage", "onActivityResult: ", result.error);
            }
        }
    }


    /**
     * Only request 50 is handled, and only the first grant result is read, which matches the
     * single permission in permissions. The name and phone checks come before the grant check, so
     * a missing field shows its toast even when permission was denied. Example: an empty name
     * gives "FirstName is required"; a name with an empty phone gives "Number is required"; both
     * filled and granted calls saveContact.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the permission request is interrupted, and then nothing
        // happens.
        if (grantResults.length > 0) {

            boolean phoneAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (requestCode == 50) {


                if (givenNameInput.getText().toString().isEmpty()) {
                    Toast.makeText(this, "FirstName is required", Toast.LENGTH_SHORT).show();
                } else if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Number is required", Toast.LENGTH_SHORT).show();
                } else {

                    if (phoneAccepted) {

                        saveContact();
                    } else {

                        Log.e("Permission", "Permission Denied");
                    }
                }
            }

        }
    }
}
