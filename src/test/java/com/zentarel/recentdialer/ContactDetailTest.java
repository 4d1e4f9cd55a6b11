/*
 * Opens ContactDetail_Activity on a contact seeded into the content providers, with the intent
 * extras a contact row passes, and checks what the screen shows and starts. Flags in the
 * ContactFields preferences choose which sections appear, so each test sets them before calling
 * ada(). data() adds rows to the contact afterwards, and edited() replays an editor result so the
 * screen reloads from the providers. Clicks are checked through started intents, the latest dialog
 * or popup menu, toasts, and the provider's starred column.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.contacts.ui.FavoritesFragment;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The detail screen of a seeded contact, started with the extras a Contacts row gives. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailTest {
    /**
     * The resolver that TestData.providers() returns; every seed, update and check in this class
     * goes through it.
     */
    private final ContentResolver resolver = TestData.providers();
    /**
     * Contact id set by ada(); data() and starred() work on whichever contact it names, so a test
     * may point it at another contact.
     */
    private String id;

    /** Ada Lovelace with two numbers, an email and an address; the screen opened on her. */
    private ContactDetail_Activity ada() throws Exception {
        TestData.grantAll();
        // Seeds two numbers: the first is also passed as the number extra, and the second has a
        // dash that the screen drops, as the 5551234 check shows.
        id = TestData.contact("Ada", "Lovelace", false, "5550100", "555-1234");
        data(Email.CONTENT_ITEM_TYPE, "ada@example.org", Email.TYPE_HOME);
        data(StructuredPostal.CONTENT_ITEM_TYPE, "12 St James Square", StructuredPostal.TYPE_HOME);
        // The extras mirror what a contact row passes; with photouri null the screen shows
        // initials, and the note extra is what the shared vCard ends with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetail_Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", "Ada Lovelace");
        intent.putExtra("firstname", "Ada");
        intent.putExtra("middlename", "");
        intent.putExtra("surname", "Lovelace");
        intent.putExtra("number", "5550100");
        intent.putExtra("company", "Analytical Engines");
        intent.putExtra("photouri", (String) null);
        intent.putExtra("note", "Met Babbage");
        return Robolectric.buildActivity(ContactDetail_Activity.class, intent).setup().get();
    }

    private void data(String mimetype, String value, int type) {
        // Finds the raw contact under the current id and inserts one Data row on it, with data1 as
        // the value and data2 as the type; the contact must already exist, or moveToFirst fails
        // and getLong throws.
        try (Cursor c = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, "contact_id = ?",
                new String[]{id}, null)) {
            c.moveToFirst();
            ContentValues values = new ContentValues();
            values.put("raw_contact_id", c.getLong(0));
            values.put("mimetype", mimetype);
            values.put("data1", value);
            values.put("data2", type);
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    private static void prefs(String key, boolean on) {
        // commit() writes the flag synchronously, so an activity built afterwards sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ContactFields", 0).edit().putBoolean(key, on).commit();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String started(Activity a) {
        // Takes the next started intent off the queue and returns its data URI, so calls must
        // follow the clicks in order.
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    /** Clicks row i of the picker the last button opened. */
    private static String pick(Activity a, int list, int i) {
        // The picker is whichever dialog showed last; list is the id of its row container, and row
        // i is clicked directly as a child view.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(list);
        rows.getChildAt(i).performClick();
        return started(a);
    }

    private String starred() {
        try (Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{"starred"}, "_id = ?",
                new String[]{id}, null)) {
            // Returns "1" or "0", or null once the contact row is gone, which the delete check
            // relies on.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void showsTheFieldsContactFieldsChooses() throws Exception {
        // This flag combination decides which sections appear; the assertions below record the
        // result for it.
        prefs("checkboxState2", false);
        prefs("checkboxState4", true);
        prefs("checkboxState7", true);
        ContactDetail_Activity a = ada();
        assertEquals("Ada Lovelace", a.nameView.getText().toString());
        assertEquals("A", a.initialsView.getText().toString());
        assertEquals(View.GONE, a.photoView.getVisibility());
        assertEquals("5550100", a.phoneView.getText().toString());
        // The number extra fills phoneView, so the container lists only the second number, with
        // its dash removed.
        assertEquals(1, a.phoneContainer.getChildCount());
        assertEquals("5551234", text(a.phoneContainer.getChildAt(0), R.id.textView5));
        assertEquals("ada@example.org", a.emailView.getText().toString());
        assertEquals("12 St James Square", a.addressView.getText().toString());
        assertEquals(View.VISIBLE, a.addressSection.getVisibility());
        assertEquals("Analytical Engines", a.companyView.getText().toString());
        assertEquals(View.VISIBLE, a.companySection.getVisibility());
        assertEquals(View.GONE, a.noteSection.getVisibility());
        assertEquals(View.GONE, a.eventSection.getVisibility());
    }

    @Test
    public void eachActionStartsItsIntent() throws Exception {
        prefs("checkboxState7", true);
        ContactDetail_Activity a = ada();
        a.phoneRow.performClick();
        // peek leaves the intent queued so started() can read its data next; the first number is
        // called with ACTION_CALL.
        assertEquals(Intent.ACTION_CALL, shadowOf(a).peekNextStartedActivity().getAction());
        assertEquals("tel:5550100", started(a));
        a.phoneContainer.getChildAt(0).findViewById(R.id.phoneLayout).performClick();
        assertEquals("tel:5551234", started(a));
        a.emailRow.performClick();
        assertEquals("mailto:ada@example.org", started(a));
        a.addressRow.performClick();
        // The address row opens a maps query with the address text appended unencoded.
        assertEquals("http://maps.google.co.in/maps?q=12 St James Square", started(a));

        // Buttons with several targets open a picker dialog: row 1 of the call picker is the
        // second number, kept as stored with its dash, and row 0 of the message picker is the
        // first number as an sms: URI.
        a.callButton.performClick();
        assertEquals("tel:555-1234", pick(a, 2131362492, 1));
        a.mapButton.performClick();
        assertEquals("sms:5550100", pick(a, 2131362492, 0));
        a.emailSection.performClick();
        assertEquals("mailto:ada@example.org", pick(a, 2131362114, 0));
        a.addressSection.performClick();
        assertTrue(pick(a, 2131361901, 0).startsWith("http://maps.google.co.in/maps?q=12"));
        // emailButton starts an intent bound to a single external package, with the first number
        // in its data URI.
        a.emailButton.performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals("com.whatsapp", video.getPackage());
        assertEquals("https://wa.me/5550100", video.getDataString());

        // The edit button finishes the detail screen.
        a.editButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void menuFavouritesSharesEditsAndDeletes() throws Exception {
        ContactDetail_Activity a = ada();
        // The listener is captured once and reused for every item, while item titles are read from
        // the newest popup to see the current favourite state.
        a.whatsAppButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener items = shadowOf(menu).getOnMenuItemClickListener();
        assertEquals(a.getString(R.string.make_favourite), menu.getMenu().findItem(2131362140).getTitle().toString());
        // Starring sets the contact's starred column to 1 and sets FavoritesFragment.needsRefresh;
        // the second toggle reuses the first menu's item, since only the listener and item id
        // matter.
        items.onMenuItemClick(menu.getMenu().findItem(2131362140));
        assertEquals("1", starred());
        assertTrue(FavoritesFragment.needsRefresh);
        a.whatsAppButton.performClick();
        assertEquals(a.getString(R.string.remove_favourite),
                ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(2131362140).getTitle().toString());
        items.onMenuItemClick(menu.getMenu().findItem(2131362140));
        assertEquals("0", starred());

        // Sharing writes a vCard 3.0, named after the full name, into the app's documents folder
        // and starts a chooser whose EXTRA_INTENT has type text/x-vcard. The card gives N as
        // surname;first name;;; and one TEL line per number, with the second number's dash
        // removed, and it ends with the note extra.
        items.onMenuItemClick(menu.getMenu().findItem(2131362657));
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/x-vcard", share.getType());
        File vcf = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Ada Lovelace.vcf");
        String card = new String(Files.readAllBytes(vcf.toPath()));
        assertTrue(card, card.startsWith("BEGIN:VCARD\nVERSION:3.0\nFN:Ada Lovelace\nN:Lovelace;Ada;;;\n"));
        assertTrue(card, card.contains("TEL:5550100\n") && card.contains("TEL:5551234\n") && card.contains("EMAIL:ada@example.org\n")
                && card.endsWith("NOTE:Met Babbage\nEND:VCARD"));

        items.onMenuItemClick(menu.getMenu().findItem(2131362110));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditContact_Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getStringExtra("id"));
        // A number added while the editor is open appears only after the RESULT_OK result reloads
        // the numbers, giving two extra rows.
        data(Phone.CONTENT_ITEM_TYPE, "5557777", Phone.TYPE_WORK);
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertEquals(2, a.phoneContainer.getChildCount());

        // The confirmation has two buttons: the first closes the dialog and leaves the contact
        // alone, and the second deletes it, so starred() turns null, and finishes the screen.
        items.onMenuItemClick(menu.getMenu().findItem(2131362070));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(2131362151).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("0", starred());
        items.onMenuItemClick(menu.getMenu().findItem(2131362070));
        ShadowDialog.getLatestDialog().findViewById(2131362152).performClick();
        assertEquals(null, starred());
        assertTrue(a.isFinishing());
    }

    @Test
    public void favouriteTogglesThisContactAloneWhateverOthersAreNamed() throws Exception {
        ContactDetail_Activity a = ada();
        // Another contact with the same name, and a starred one with a similar name, must not
        // affect the toggle; only the opened contact's id becomes starred, and the twin stays at
        // 0.
        String twin = TestData.contact("Ada", "Lovelace", false);
        TestData.contact("Lady Ada", "Lovelace", true);
        a.whatsAppButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2131362140));
        assertEquals("1", starred());
        id = twin;
        assertEquals("0", starred());
    }

    @Test
    public void websiteWithoutSchemeOpensAsHttpAndNoAppGivesAToast() throws Exception {
        prefs("checkboxState10", true);
        ContactDetail_Activity a = ada();
        data(Website.CONTENT_ITEM_TYPE, "ada.example.org", Website.TYPE_HOME);
        data(Website.CONTENT_ITEM_TYPE, "lovelace.example.org", Website.TYPE_WORK);
        // Website rows are read when the screen is created, so a fresh activity is built on the
        // same intent after the two rows are inserted.
        a = Robolectric.buildActivity(ContactDetail_Activity.class, a.getIntent()).setup().get();
        View link = a.websiteContainer.getChildAt(0).findViewById(R.id.websiteLayout);
        link.performClick();
        assertEquals("http://lovelace.example.org", started(a));
        // checkActivities(true) makes startActivity fail when nothing resolves the intent, so the
        // same click now ends in the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        link.performClick();
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    private static void edited(ContactDetail_Activity a) {
        // Calls onActivityResult with the screen's own request code, as if the editor returned
        // RESULT_OK, so the screen reloads from the providers.
        a.onActivityResult(a.REQUEST_CODE, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void photoAddedInTheEditorReplacesTheInitials() throws Exception {
        ContactDetail_Activity a = ada();
        // The Photo row is inserted without a value and its blob is set in data15 by the update,
        // since data() writes only data1 and data2.
        data(Photo.CONTENT_ITEM_TYPE, null, 0);
        ContentValues photo = new ContentValues();
        photo.put("data15", new byte[]{1, 2, 3});
        resolver.update(ContactsContract.Data.CONTENT_URI, photo, "mimetype = ?", new String[]{Photo.CONTENT_ITEM_TYPE});
        edited(a);
        assertEquals(View.VISIBLE, a.photoView.getVisibility());
        assertEquals(View.GONE, a.initialsView.getVisibility());
    }

    @Test
    public void phonesSwitchedOffListEachExtraNumberOnceAfterAnEdit() throws Exception {
        // With flag 5 off, a reload after editing must still list the second number once, not
        // append it again.
        prefs("checkboxState5", false);
        ContactDetail_Activity a = ada();
        edited(a);
        assertEquals(1, a.phoneContainer.getChildCount());
    }

    @Test
    public void editedCompanyAndNoteAreShown() throws Exception {
        prefs("checkboxState4", true);
        prefs("checkboxState9", true);
        ContactDetail_Activity a = ada();
        edited(a);
        // The reload reads the company from the providers rather than the extras, so with no
        // Organization row the section hides; both company and note come back once their rows
        // exist.
        assertEquals(View.GONE, a.companySection.getVisibility());
        data(Organization.CONTENT_ITEM_TYPE, "Difference Engines", Organization.TYPE_WORK);
        data(Note.CONTENT_ITEM_TYPE, "Wrote the first program", 0);
        edited(a);
        assertEquals(View.VISIBLE, a.companySection.getVisibility());
        assertEquals("Difference Engines", a.companyView.getText().toString());
        assertEquals(View.VISIBLE, a.noteSection.getVisibility());
        assertEquals("Wrote the first program", a.noteView.getText().toString());
    }

    @Test
    public void emailAndAddressAddedAfterNoneAreShown() throws Exception {
        prefs("checkboxState7", true);
        ContactDetail_Activity a = ada();
        // With the email and address rows removed, the reload hides their sections; after they are
        // added back, a second reload must show both rows and sections again.
        resolver.delete(ContactsContract.Data.CONTENT_URI, "mimetype IN (?, ?)", new String[]{Email.CONTENT_ITEM_TYPE, StructuredPostal.CONTENT_ITEM_TYPE});
        edited(a);
        assertEquals(View.GONE, a.emailSection.getVisibility());
        data(Email.CONTENT_ITEM_TYPE, "ada@example.org", Email.TYPE_HOME);
        data(StructuredPostal.CONTENT_ITEM_TYPE, "12 St James Square", StructuredPostal.TYPE_HOME);
        edited(a);
        assertEquals(View.VISIBLE, a.emailRow.getVisibility());
        assertEquals(View.VISIBLE, a.emailSection.getVisibility());
        assertEquals(View.VISIBLE, a.addressRow.getVisibility());
        assertEquals(View.VISIBLE, a.addressSection.getVisibility());
    }

    @Test
    public void whatsAppCallOfAnotherContactWithTheSameNameIsNotTaken() throws Exception {
        ada();
        // A voip-call data row is added to the seeded contact, then ada() seeds another contact
        // with the same name; the new screen must leave whatsAppCallId empty because that row
        // belongs to a different contact.
        data("vnd.android.cursor.item/vnd.com.whatsapp.voip.call", "5550100@s.whatsapp.net", 0);
        assertEquals("", ada().whatsAppCallId);
    }

    @Test
    public void numberWithHashIsCalledWhole() throws Exception {
        ContactDetail_Activity a = ada();
        // A number containing # must be passed whole: the scheme-specific part of the started
        // intent's URI keeps the #12 suffix.
        data(Phone.CONTENT_ITEM_TYPE, "5557777#12", Phone.TYPE_WORK);
        edited(a);
        a.phoneContainer.getChildAt(1).findViewById(R.id.phoneLayout).performClick();
        assertEquals("5557777#12", shadowOf(a).getNextStartedActivity().getData().getSchemeSpecificPart());
    }
}
