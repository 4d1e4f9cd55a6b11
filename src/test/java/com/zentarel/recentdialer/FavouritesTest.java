/*
 * Robolectric tests of the favourites page of the main screen, driven through the static state of
 * FavoritesFragment. Before each test, TestData inserts three contacts, two of them starred. Each
 * test opens MainActivity on page 2 with openFavouritesTab and waits in settle for background
 * work. It then acts through swipes, action-mode items or the search field and checks the
 * fragment's list, adapter, empty view and the starred count in the provider.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.MainActivity;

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

import app.calls.FavoriteViewHolder;
import app.contacts.ui.FavoritesFragment;
import app.contacts.ui.SwipeActionCallback;
import model.Contact;

/** The Favourites tab (page 2 of the main screen). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * Set by openFavouritesTab; null in a test that has not opened the tab.
     */
    private FavoritesFragment fragment;

    /**
     * Zed and Bob are starred and anna is not, so the tab should show exactly two rows.
     */
    @Before
    public void seed() throws Exception {
        TestData.providers();
        TestData.grantAll();
        TestData.contact("Zed", "Last", true, "555");
        TestData.contact("anna", "Bee", false, "111");
        TestData.contact("Bob", "Cole", true, "222");
    }

    /** DeleteContactsTask and the search filter run on background threads. */
    private static void settle() throws InterruptedException {
        // Same timing as in ContactsTabTest: about one second of real sleep interleaved with
        // main-looper time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void openFavouritesTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 holds the favourites list.
        main.viewPager.setCurrentItem(2);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavoritesFragment) {
                fragment = (FavoritesFragment) f;
            }
        }
    }

    private static RecyclerView.ViewHolder row(int position) {
        RecyclerView list = FavoritesFragment.recyclerView;
        // Raw ints act as UNSPECIFIED measure specs. Layout binds rows so that
        // findViewHolderForAdapterPosition can return them.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        // The static list is raw-typed, so each element is cast to Contact.
        for (Object c : FavoritesFragment.contacts) {
            names.add(((Contact) c).name);
        }
        return names;
    }

    /**
     * Counts starred contacts straight from the provider, independent of what the fragment shows.
     */
    private int starredCount() {
        try (Cursor c = app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null,
                "starred = ?", new String[]{"1"}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void listsOnlyTheStarredContacts() throws Exception {
        openFavouritesTab();
        assertEquals(List.of("Bob Cole", "Zed Last"), names());
        assertEquals(2, FavoritesFragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void swipeUnstarsInTheProviderAndRemovesTheRow() throws Exception {
        app.getSharedPreferences(app.getString(0x7f130028), Context.MODE_PRIVATE).edit()
                .putBoolean("swipe_action", true).commit();
        openFavouritesTab();
        // The swipe is applied to row 0 (Bob) directly. It must unstar him in the provider, not
        // just drop the row.
        new SwipeActionCallback(fragment, ItemTouchHelper.LEFT, 1).onSwiped(row(0), ItemTouchHelper.LEFT);
        assertEquals(List.of("Zed Last"), names());
        assertEquals(1, FavoritesFragment.favoritesAdapter.getItemCount());
        assertEquals(1, starredCount());
    }

    @Test
    public void afterADeleteTheListLeavesSelectionMode() throws Exception {
        openFavouritesTab();
        // Checks that the contacts page, built next to this one, has loaded Bob before the delete,
        // so the later change shows it reloaded.
        assertTrue(ContactsTabTest.names().contains("Bob Cole"));
        // The long click enters selection mode with Bob selected.
        row(0).itemView.performLongClick();
        assertTrue(FavoritesFragment.inSelection);
        fragment.onActionItemClicked(FavoritesFragment.actionMode, new RoboMenuItem(R.id.btn_delete));
        settle();
        // The Contacts tab beside it reloads without the deleted contact.
        assertEquals(List.of("anna Bee", "Zed Last"), ContactsTabTest.names());
        // After the delete, selection mode must fully end: the flag cleared, the action mode
        // dropped and the selection emptied.
        assertFalse(FavoritesFragment.inSelection);
        assertNull(FavoritesFragment.actionMode);
        assertTrue(FavoritesFragment.selectedContacts.isEmpty());
        assertEquals(List.of("Zed Last"), names());
        assertEquals(1, starredCount());
    }

    @Test
    public void aFilterWithNoMatchShowsTheEmptyView() throws Exception {
        openFavouritesTab();
        // The search field belongs to MainActivity. The filter runs on a background thread, so
        // each change is followed by settle.
        main.searchEditText.setText("zzz");
        settle();
        assertEquals(0, FavoritesFragment.favoritesAdapter.getItemCount());
        // With no match, the empty text replaces the list.
        assertEquals(View.VISIBLE, FavoritesFragment.emptyText.getVisibility());
        assertEquals(View.GONE, FavoritesFragment.recyclerView.getVisibility());
        // "bo" matches "Bob Cole" only, so matching here ignores case.
        main.searchEditText.setText("bo");
        settle();
        assertEquals(1, FavoritesFragment.favoritesAdapter.getItemCount());
        assertEquals(View.GONE, FavoritesFragment.emptyText.getVisibility());
    }

    @Test
    public void aContactWithAPhotoShowsNoInitialOverIt() throws Exception {
        openFavouritesTab();
        ((Contact) FavoritesFragment.contacts.get(0)).photo = "content://com.android.contacts/contacts/3/photo";
        FavoritesFragment.favoritesAdapter.notifyItemChanged(0);
        assertEquals(View.GONE, ((FavoriteViewHolder) row(0)).initialView.getVisibility());
        assertEquals(View.VISIBLE, ((FavoriteViewHolder) row(1)).initialView.getVisibility());
    }

    @Test
    public void deleteChangesTheShownListOnTheMainThread() throws Exception {
        openFavouritesTab();
        List<Thread> threads = new ArrayList<>();
        // Replaced after the tab loads, so the load cannot overwrite it. Each remove call records
        // its thread.
        FavoritesFragment.contacts = new ArrayList(FavoritesFragment.contacts) {
            @Override
            public boolean remove(Object o) {
                threads.add(Thread.currentThread());
                return super.remove(o);
            }
        };
        row(0).itemView.performLongClick();
        fragment.onActionItemClicked(FavoritesFragment.actionMode, new RoboMenuItem(R.id.btn_delete));
        settle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), threads);
    }

    @Test
    public void swipeWhileFilteredUnstarsTheShownContact() throws Exception {
        app.getSharedPreferences(app.getString(0x7f130028), Context.MODE_PRIVATE).edit()
                .putBoolean("swipe_action", true).commit();
        openFavouritesTab();
        main.searchEditText.setText("zed");
        settle();
        // While filtered to "zed", row 0 is Zed, not the first entry of the full list.
        new SwipeActionCallback(fragment, ItemTouchHelper.LEFT, 1).onSwiped(row(0), ItemTouchHelper.LEFT);
        // names reads the unfiltered list, which still holds Bob. The adapter count shows the
        // filtered view, now empty.
        assertEquals(List.of("Bob Cole"), names());
        assertEquals(0, FavoritesFragment.favoritesAdapter.getItemCount());
    }
}
