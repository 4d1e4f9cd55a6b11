package app.calls;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zentarel.recentdialer.view.Activity.MainActivity;

import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import app.contacts.ui.RecentsFragment;

import java.util.ArrayList;

/**
 * The main screen's pages: 0 Recents, 1 Contacts, 2 Favourites, titled from pageList. The
 * FragmentStatePagerAdapter keeps one saved state and one fragment slot per page index.
 */
public final class PageStateAdapter extends FragmentStatePagerAdapter {
    public final MainActivity activity;
    public final ArrayList pageList;

    public PageStateAdapter(FragmentManager pageFragmentManager, MainActivity mainActivity, ArrayList arrayList) {
        super(pageFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = mainActivity;
        this.pageList = arrayList;
    }

    @Override
    public final Fragment getItem(int i) {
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
}
