/*
 * Supplies the main screen's pager pages. getItem builds a new fragment for each index, and
 * getCount and getPageTitle read pageList. destroyItem, finishUpdate and restorePageState keep a
 * per-index record of saved states and live fragments in savedStates and fragments. Removals are
 * batched into one currentTransaction, which finishUpdate runs and then clears. isFinishing stops
 * finishUpdate from re-entering while that transaction executes.
 */
package app.calls;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zentarel.recentdialer.view.Activity.MainActivity;

import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import app.contacts.ui.RecentsFragment;

import fragment.BaseFragment;
import fragment.FragmentSavedState;
import fragment.FragmentTransactionRecord;
import fragment.PageFragmentManager;

import java.util.ArrayList;
import java.util.Set;

/**
 * The main screen's pages: 0 Recents, 1 Contacts, 2 Favourites, titled from pageList. The
 * FragmentStatePagerAdapter keeps one saved state and one fragment slot per page index.
 */
public final class PageStateAdapter extends FragmentStatePagerAdapter {
    public final MainActivity activity;
    public final PageFragmentManager fragmentManager;
    public boolean isFinishing;
    public final ArrayList<FragmentSavedState> savedStates;
    public final ArrayList<BaseFragment> fragments;
    /**
     * Raw list: its size sets the page count and its elements are cast to CharSequence in
     * getPageTitle, so a non-text element fails only when its title is asked for.
     */
    public final ArrayList pageList;
    public FragmentTransactionRecord currentTransaction = null;
    public BaseFragment currentPrimary = null;

    public PageStateAdapter(FragmentManager pageFragmentManager, MainActivity mainActivity, ArrayList arrayList) {
        // With this behaviour only the current page's fragment reaches RESUMED; the others stop at
        // STARTED.
        super(pageFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.savedStates = new ArrayList<>();
        this.fragments = new ArrayList<>();
        this.fragmentManager = new PageFragmentManager();
        this.activity = mainActivity;
        this.pageList = arrayList;
    }

    @Override
    public final Fragment getItem(int i) {
        // Each call builds a fresh fragment; any index other than 0 or 1, negative ones included,
        // falls to FavoritesFragment.
        switch (i) {
            case 0:
                return new RecentsFragment();
            case 1:
                return new ContactsFragment();
            default:
                return new FavoritesFragment();
        }
    }

    @Override
    public final int getCount() {
        return this.pageList.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.pageList.get(i);
    }

    // The copied pager-library bodies below work on the stand-in fragment.* types; the real
    // FragmentStatePagerAdapter does this work, so only startUpdate (the same check) is reached.
    public final void destroyItem(int i, BaseFragment baseFragment) {
        FragmentTransactionRecord transaction = this.currentTransaction;

        PageFragmentManager manager = this.fragmentManager;
        // The transaction is opened on the first removal and reused by later ones until
        // finishUpdate runs it and sets it back to null.
        if (transaction == null) {
            this.currentTransaction = new FragmentTransactionRecord(manager);
        }

        // Both lists are padded with nulls up to index i so that set(i) cannot throw; for i = 3 on
        // empty lists, four nulls go into each.
        while (this.savedStates.size() <= i) {
            this.savedStates.add(null);
        }
        while (this.fragments.size() <= i) {
            this.fragments.add(null);
        }

        ArrayList<FragmentSavedState> arrayList = this.savedStates;
        // State is saved only for an attached fragment; a detached one leaves null at its index.
        arrayList.set(i, baseFragment.isAttached() ? manager.saveFragmentState(baseFragment) : null);
        this.fragments.set(i, null);
        this.currentTransaction.remove(baseFragment);
        // Drops currentPrimary when it is the fragment being removed, so no reference to a removed
        // page stays there.
        if (baseFragment.equals(this.currentPrimary))
            this.currentPrimary = null;
    }

    public final void finishUpdate() {
        FragmentTransactionRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // If a finish is already under way, the pending transaction is not run, but
            // currentTransaction is still set to null below.
            if (!this.isFinishing) {
                try {
                    this.isFinishing = true;
                    if (transaction.addToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    } else {
                        transaction.manager.executeSingle(transaction, true);
                        this.isFinishing = false;
                    }
                } catch (Throwable th) {
                    this.isFinishing = false;
                    throw th;
                }
            }
            this.currentTransaction = null;
        }
    }

    public final void restorePageState(Parcelable parcelable, ClassLoader classLoader) {
        // A null state leaves both lists as they were; otherwise both are cleared before they are
        // refilled.
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            this.savedStates.clear();
            this.fragments.clear();

            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i++) {
                    this.savedStates.add((FragmentSavedState) parcelableArray[i]);
                }
            }

            Set<String> keys = bundle.keySet();
            for (String str : keys) {
                // Keys of the form f<index> name fragments, so "f2" maps to index 2. A key that
                // starts with f but has no number after it makes Integer.parseInt throw
                // NumberFormatException.
                if (str.startsWith("f")) {
                    int index = Integer.parseInt(str.substring(1));
                    BaseFragment baseFragment = fragmentManager.findFragment(str, bundle);
                    if (baseFragment != null) {
                        while (this.fragments.size() <= index) {
                            this.fragments.add(null);
                        }
                        // Every restored fragment starts with its menu hidden.
                        if (baseFragment.menuVisible) {
                            baseFragment.menuVisible = false;
                        }

                        this.fragments.set(index, baseFragment);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + str);
                    }
                }
            }
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; the pager needs a real id on its container.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
