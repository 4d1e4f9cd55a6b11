/*
 * Resets the main screen whenever the ViewPager selects a page. It hides the keyboard, drops
 * search focus, and clears any multi-select state and action mode held in the static fields of
 * ContactsFragment and FavoritesFragment. Then, for pages 0, 1 and 2, it shows or hides the two
 * toolbar menu items, swaps the search hint and scrolls that page's list to the top. The scroll
 * progress and scroll state callbacks do nothing.
 */
package app.ui.listeners;

import android.view.ActionMode;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import app.contacts.ui.RecentsFragment;

import com.zentarel.recentdialer.view.Activity.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Stays null for any position other than 0, 1 or 2, and that skips the final
        // setCurrentItem.
        Fragment fragment = null;
        activity.hideKeyboard();
        activity.searchEditText.clearFocus();

        // Clearing the set and notifying the adapter makes the rows rebind without their selected
        // state, and then the flag is reset.
        if (ContactsFragment.selectionActive) {
            ContactsFragment.selectedContacts.clear();
            ContactsFragment.contactsAdapter.notifyDataSetChanged();
            ContactsFragment.selectionActive = false;
        }

        if (FavoritesFragment.inSelection) {
            FavoritesFragment.selectedContacts.clear();
            FavoritesFragment.favoritesAdapter.notifyDataSetChanged();
            FavoritesFragment.inSelection = false;
        }

        // Both fragments leave selection on every page change, even when the page that held the
        // selection is not the one being left.
        ActionMode contactsActionMode = ContactsFragment.actionMode;
        if (contactsActionMode != null) {
            contactsActionMode.finish();
            ContactsFragment.actionMode = null;
        }

        ActionMode favoritesActionMode = FavoritesFragment.actionMode;
        if (favoritesActionMode != null) {
            favoritesActionMode.finish();
            FavoritesFragment.actionMode = null;
        }

        // Page 1 shows contactsMenuItem and hides otherMenuItem, and pages 0 and 2 do the reverse.
        // The null checks skip items that are not yet assigned.
        if (position == 0) {
            MenuItem menuItem = activity.contactsMenuItem;
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
            MenuItem menuItem2 = activity.otherMenuItem;
            if (menuItem2 != null) {
                menuItem2.setVisible(true);
            }
            activity.searchEditText.setHint(activity.getString(2131951968));
            // This fragment is never attached. It only marks that a known page was chosen.
            fragment = new RecentsFragment();

            // A static list that may be unset, hence the null check. Scrolling to 0 returns it to
            // its first row.
            RecyclerView recyclerView = RecentsFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        } else if (position == 1) {
            MenuItem menuItem3 = activity.contactsMenuItem;
            if (menuItem3 != null) {
                menuItem3.setVisible(true);
            }
            MenuItem menuItem4 = activity.otherMenuItem;
            if (menuItem4 != null) {
                menuItem4.setVisible(false);
            }
            activity.searchEditText.setHint(activity.getString(2131951965));
            fragment = new ContactsFragment();

            RecyclerView recyclerView2 = ContactsFragment.contactsRecyclerView;
            if (recyclerView2 != null) {
                recyclerView2.scrollToPosition(0);
            }
        } else if (position == 2) {
            MenuItem menuItem5 = activity.contactsMenuItem;
            if (menuItem5 != null) {
                menuItem5.setVisible(false);
            }
            MenuItem menuItem6 = activity.otherMenuItem;
            if (menuItem6 != null) {
                menuItem6.setVisible(true);
            }
            activity.searchEditText.setHint(activity.getString(2131951967));
            fragment = new FavoritesFragment();

            RecyclerView recyclerView3 = FavoritesFragment.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.scrollToPosition(0);
            }
        }
        if (fragment != null) {
            // Called with the position that was just selected, so the pager is asked for the page
            // it is already on.
            activity.viewPager.setCurrentItem(position);
        }
    }
}
