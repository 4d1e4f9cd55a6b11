/*
 * Robolectric tests of the contacts page of the main screen, driven through the static list,
 * adapter, selection and action-mode fields of ContactsFragment. Before each test, TestData sets
 * up the providers, grants permissions and inserts three contacts. Each test then calls
 * openContactsTab, which builds MainActivity, moves the pager to page 1, waits in settle for
 * background loading, and finds the fragment. row forces a layout so that view holders exist.
 * Results are read from the fragment's static state, the contacts provider, the intents the
 * activity starts and the latest dialog.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.calls.ContactRowViewHolder;
import app.contacts.ui.ContactsFragment;
import app.contacts.ui.SwipeActionCallback;
import model.Contact;

/** The Contacts tab (page 1 of the main screen). */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
    /**
     * Same application context that the tests use for preferences, string resources and the
     * content resolver.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Both fields are set only by openContactsTab and stay null in a test that has not called it
     * yet.
     */
    private MainActivity main;
    private ContactsFragment fragment;

    /**
     * The names are chosen so that lowercase "anna" must sort between "Bob" and "Zed". Anna has
     * two numbers for the picker tests, and only Bob is starred.
     */
    @Before
    public void seed() throws Exception {
        TestData.providers();
        TestData.grantAll();
        TestData.contact("Zed", "Last", false, "555");
        TestData.contact("anna", "Bee", false, "111", "112");
        TestData.contact("Bob", "Cole", true, "222");
    }

    /**
     * The preferences file is named by a string resource. The tests write the ContactClick and
     * swipe_action keys here before the app reads them.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(0x7f130028), Context.MODE_PRIVATE);
    }

    /** The loader and DeleteContactsTask run on background threads. */
    private static void settle() throws InterruptedException {
        // Ten rounds, each of 100 ms real sleep and 100 ms of main-looper time, give about one
        // second. The sleep lets background threads finish, and idleFor runs the results they post
        // to the main thread. Work that takes longer than this leaves the assertions looking at
        // old data.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void openContactsTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 holds the contacts list. settle follows so that its loader has delivered before
        // any assertion.
        main.viewPager.setCurrentItem(1);
        settle();
        // If several ContactsFragment instances are attached, the last one is kept. If none is
        // found, fragment stays null and later onActionItemClicked calls throw.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactsFragment) {
                fragment = (ContactsFragment) f;
            }
        }
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = ContactsFragment.contactsRecyclerView;
        // Raw ints passed as measure specs carry mode UNSPECIFIED. The explicit layout binds the
        // visible rows; without it, findViewHolderForAdapterPosition returns null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The Contacts tab's names, in list order. */
    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Contact c : ContactsFragment.contacts) {
            names.add(c.name);
        }
        return names;
    }

    private static List<String> pickerNumbers() {
        // Reads the dialog opened most recently. Each child of the numbered container holds one
        // number in the inner text view.
        ViewGroup box = ShadowDialog.getLatestDialog().findViewById(2131362492);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            numbers.add(((TextView) box.getChildAt(i).findViewById(2131362491)).getText().toString());
        }
        // Sorting with null uses natural String order, so the check does not depend on the order
        // of rows in the dialog.
        numbers.sort(null);
        return numbers;
    }

    @Test
    public void listsContactsInNameOrderUnderTheirLetters() throws Exception {
        openContactsTab();
        // A plain String compare would put "anna Bee" last because lowercase letters sort after
        // uppercase. The expected order therefore needs case-insensitive sorting.
        assertEquals(List.of("anna Bee", "Bob Cole", "Zed Last"), names());
        // Each section is the uppercased first letter, one per distinct letter.
        assertArrayEquals(new String[]{"A", "B", "Z"}, ContactsFragment.contactsAdapter.getSections());
        // Three rows for three contacts, so the letter sections add no header rows to the list.
        assertEquals(3, ContactsFragment.contactsRecyclerView.getAdapter().getItemCount());
        // The letter bar scrolls to the list position of a letter's first row.
        assertEquals(2, ContactsFragment.contactsAdapter.getPositionForSection(2));
    }

    @Test
    public void eachContactClickOpensItsScreenOrPicker() throws Exception {
        openContactsTab();
        // commit writes synchronously, so the click below already reads the new ContactClick
        // value.
        prefs().edit().putString("ContactClick", app.getString(0x7f13018e)).commit();
        row(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactDetail_Activity.class.getName(), detail.getComponent().getClassName());
        // Row 0 is anna Bee. The detail screen gets her contact id as a String extra.
        assertEquals(ContactsFragment.contacts.get(0).id, detail.getStringExtra("id"));

        prefs().edit().putString("ContactClick", app.getString(0x7f13007b)).commit();
        row(0).itemView.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditContact_Activity.class.getName(), edit.getComponent().getClassName());
        // "Bee" is the surname of row 0, passed as its own extra.
        assertEquals("Bee", edit.getStringExtra("surname"));

        prefs().edit().putString("ContactClick", app.getString(0x7f130038)).commit();
        row(0).itemView.performClick();
        // With the third setting, a contact with two numbers gets a picker instead of a direct
        // screen.
        assertEquals(List.of("111", "112"), pickerNumbers());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(2131362492)).getChildAt(0).performClick();
        // Choosing the first picker entry dials it directly with ACTION_CALL and a tel URI.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
    }

    @Test
    public void deleteRemovesTheSelectedContactsFromProviderAndList() throws Exception {
        openContactsTab();
        // The long click starts selection mode with row 0 (anna). The plain click on row 2 (Zed)
        // then adds to the selection instead of opening the contact.
        row(0).itemView.performLongClick();
        row(2).itemView.performClick();
        assertEquals(2, ContactsFragment.selectedContacts.size());
        // Calls the action-mode handler directly with a fake menu item, skipping the toolbar.
        fragment.onActionItemClicked(ContactsFragment.actionMode, new RoboMenuItem(R.id.delete));
        // The delete task runs off the main thread, so the list is only checked after settle.
        settle();
        assertEquals(List.of("Bob Cole"), names());
        assertEquals(1, ContactsFragment.contactsRecyclerView.getAdapter().getItemCount());
        // The provider itself must agree with the list, proving the rows were deleted and not just
        // hidden.
        try (Cursor c = app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{"display_name"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Bob Cole", c.getString(0));
        }
    }

    @Test
    public void shareSendsAVCardOfTheSelectedContact() throws Exception {
        openContactsTab();
        // After sorting, row 1 is Bob Cole, so the long click selects only him.
        row(1).itemView.performLongClick();
        fragment.onActionItemClicked(ContactsFragment.actionMode, new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority, not a file URI.
        assertEquals("com.zentarel.recentdialer.provider", uri.getAuthority());
        String vcard = new String(Files.readAllBytes(
                new File(main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Contacts.vcf").toPath()));
        // The whole vCard is the failure message, so a failed check prints what was written.
        assertTrue(vcard, vcard.startsWith("BEGIN:VCARD") && vcard.contains("FN:Bob Cole")
                && vcard.contains("N:Cole;") && vcard.contains("TEL:[222]"));
    }

    @Test
    public void leftSwipeOnTheFirstRowOffersItsNumbers() throws Exception {
        // swipe_action must be set before the fragment is created, because setup reads it.
        prefs().edit().putBoolean("swipe_action", true).commit();
        openContactsTab();
        // onSwiped is called directly instead of simulating a gesture.
        new SwipeActionCallback(fragment, 12, 0).onSwiped(row(0), ItemTouchHelper.LEFT);
        assertEquals(List.of("111", "112"), pickerNumbers());
    }

    @Test
    public void aContactWithAPhotoShowsNoInitialOverIt() throws Exception {
        openContactsTab();
        // Only the model is changed. notifyItemChanged plus the layout in row rebinds row 0 from
        // it.
        ContactsFragment.contacts.get(0).photo = "content://com.android.contacts/contacts/1/photo";
        ContactsFragment.contactsAdapter.notifyItemChanged(0);
        assertEquals(View.GONE, ((ContactRowViewHolder) row(0)).initialView.getVisibility());
        assertEquals(View.VISIBLE, ((ContactRowViewHolder) row(1)).initialView.getVisibility());
    }

    @Test
    public void shareWithTheSelectionToggledOffSendsNothing() throws Exception {
        openContactsTab();
        row(1).itemView.performLongClick();
        // The first selectAll selects every contact and the second clears them again. Share then
        // has an empty selection and starts nothing.
        fragment.onActionItemClicked(ContactsFragment.actionMode, new RoboMenuItem(R.id.selectAll));
        fragment.onActionItemClicked(ContactsFragment.actionMode, new RoboMenuItem(R.id.selectAll));
        fragment.onActionItemClicked(ContactsFragment.actionMode, new RoboMenuItem(R.id.share));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theListEmptiesWhenTheLastContactsGo() throws Exception {
        openContactsTab();
        // Deleting every raw contact straight through the resolver tests that the loader notices
        // provider changes. settle gives the reload time to arrive.
        app.getContentResolver().delete(ContactsContract.RawContacts.CONTENT_URI, null, null);
        settle();
        assertEquals(List.of(), names());
        assertEquals(0, ContactsFragment.contactsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void resumingKeepsOneSwipeHelper() throws Exception {
        prefs().edit().putBoolean("swipe_action", true).commit();
        openContactsTab();
        // setup already resumed the fragment once, so this is a second onResume. Each attached
        // ItemTouchHelper registers as an item decoration, so counting them counts the helpers.
        fragment.onResume();
        RecyclerView list = ContactsFragment.contactsRecyclerView;
        int helpers = 0;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            helpers += list.getItemDecorationAt(i) instanceof ItemTouchHelper ? 1 : 0;
        }
        assertEquals(1, helpers);
    }

    @Test
    public void deleteChangesTheShownListOnTheMainThread() throws Exception {
        openContactsTab();
        List<Thread> threads = new ArrayList<>();
        // The list is replaced only after openContactsTab, so the initial load cannot overwrite
        // it. The subclass records the thread of every remove call.
        ContactsFragment.contacts = new ArrayList<>(ContactsFragment.contacts) {
            @Override
            public boolean remove(Object o) {
                threads.add(Thread.currentThread());
                return super.remove(o);
            }
        };
        row(0).itemView.performLongClick();
        fragment.onActionItemClicked(ContactsFragment.actionMode, new RoboMenuItem(R.id.delete));
        settle();
        // Exactly one removal is expected, for the one selected contact, and it must run on the
        // main looper's thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), threads);
    }
}
