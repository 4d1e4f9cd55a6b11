/*
 * Tests for the main screen: the tab it opens on, the intent each drawer row starts, and search
 * filtering of the Recents and Contacts lists. Every test seeds the providers and grants all
 * permissions first. start() builds the activity and runs its posted work. settle() polls a
 * condition while background loads finish on real threads. The lists are read through static
 * fields of the fragments, so each check uses whichever fragment last set them.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;

import com.zentarel.recentdialer.view.Activity.About_Activity;
import com.zentarel.recentdialer.view.Activity.Keypad_Activity;
import com.zentarel.recentdialer.view.Activity.Language_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.PrivacyPolicy_Activity;
import com.zentarel.recentdialer.view.Activity.Settings_Activity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.contacts.ui.ContactsFragment;
import app.contacts.ui.RecentsFragment;

/** The main screen's start tab, drawer rows and search. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so every screen built here starts from the seeded providers and
        // full permissions.
        TestData.providers();
        TestData.grantAll();
    }

    private MainActivity start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One idle runs whatever setup posted to the main looper before the test looks at the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Lets the lists' background loads (real threads) finish and delivers their results, until done or 20 s. */
    static void settle(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 100 ms, so 20 s, and it returns early once done is true; a timeout
        // is not reported here, only by the caller's later assertions.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void opensOnTheSavedStartTabAndTabsWithThreePages() throws Exception {
        // The start tab is saved as favourites and tab icons are turned on, in the preference file
        // named by a string resource; "MyPrefs" lists the tabs chosen.
        app.getSharedPreferences(app.getString(0x7f130028), Context.MODE_PRIVATE).edit()
                .putString("app_start_option", app.getString(R.string.favourites))
                .putBoolean("show_tabicons", true).commit();
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("checkbox_combination", "Contacts, Favourites").commit();
        MainActivity main = start();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.main_tabs);
        // Hidden stays hidden with the tab icons on.
        assertEquals(android.view.View.GONE, tabs.getTabAt(0).view.getVisibility());
        assertTrue(tabs.getTabAt(1).getIcon() != null);
        assertEquals(android.view.View.VISIBLE, tabs.getTabAt(1).view.getVisibility());
        // Three pages exist; the pager opens on page 2, the favourites start tab, and page 1 is
        // titled contacts.
        assertEquals(3, main.viewPager.getAdapter().getCount());
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(app.getString(R.string.contacts), main.viewPager.getAdapter().getPageTitle(1));
        // The search hint follows the page shown, here the favourites one.
        assertEquals(app.getString(R.string.search_favourites), main.searchEditText.getHint().toString());
    }

    /**
     * Returns the next started intent, or null when the click started nothing.
     */
    private Intent clickRow(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachDrawerRowStartsItsScreen() throws Exception {
        MainActivity main = start();
        assertEquals(Keypad_Activity.class.getName(), clickRow(main, R.id.main_row_keypad).getComponent().getClassName());
        Intent language = clickRow(main, R.id.main_row_language);
        assertEquals(Language_Activity.class.getName(), language.getComponent().getClassName());
        // The language screen is told it came from "Main", unlike the "Splash" value used by the
        // language test.
        assertEquals("Main", language.getStringExtra("isFromActivity"));
        assertEquals(Settings_Activity.class.getName(), clickRow(main, R.id.main_row_settings).getComponent().getClassName());
        Intent share = clickRow(main, R.id.main_row_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the store query for this package; rate opens the same details
        // page with ACTION_VIEW.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
        Intent rate = clickRow(main, R.id.main_row_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        assertEquals(PrivacyPolicy_Activity.class.getName(), clickRow(main, R.id.main_row_privacy).getComponent().getClassName());
        assertEquals(About_Activity.class.getName(), clickRow(main, R.id.main_row_about).getComponent().getClassName());
    }

    @Test
    public void searchNarrowsTheShownTabAfterAPause() throws Exception {
        // Anna's number 111 has an incoming call a second ago, and 999, a number with no contact,
        // has a missed call before it.
        TestData.contact("Bob", "Cole", false, "222");
        TestData.contact("Anna", "Bee", false, "111");
        long now = System.currentTimeMillis();
        TestData.call("111", CallLog.Calls.INCOMING_TYPE, now - 1000, 10);
        TestData.call("999", CallLog.Calls.MISSED_TYPE, now - 2000, 0);
        MainActivity main = start();
        // Waits until the Recents adapter exists and holds three items.
        settle(() -> RecentsFragment.recyclerView.getAdapter() != null && RecentsFragment.recentsAdapter.getItemCount() == 3);
        assertEquals(3, RecentsFragment.recentsAdapter.getItemCount()); // header and two calls

        main.searchEditText.setText("99");
        // After 250 ms the search has not yet been applied, so the header and both calls remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(3, RecentsFragment.recentsAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // By 310 ms the filter has run: only the header and 999 remain, so the search waits
        // somewhere between 250 and 310 ms after typing.
        assertEquals(2, RecentsFragment.recentsAdapter.getItemCount());
        assertEquals("999", RecentsFragment.recentsAdapter.items.get(1).number);

        main.viewPager.setCurrentItem(1);
        // On the contacts page, "bo" leaves one of the two contacts: Bob Cole matches, while Anna
        // Bee contains no "bo".
        settle(() -> ContactsFragment.contactsAdapter != null && ContactsFragment.contactsAdapter.getItemCount() == 2);
        main.searchEditText.setText("bo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, ContactsFragment.contactsAdapter.getItemCount());
    }
}
