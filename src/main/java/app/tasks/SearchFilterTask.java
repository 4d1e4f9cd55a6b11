/*
 * Filters the list on the main screen's current page by a search query. run casts target to a
 * SearchQueryListener and reads the pager's current page. Page 0 rebuilds the recents list from
 * the static recentContacts, matching by name or number. Page 1 filters the contacts adapter's
 * full list by name. Any other page passes the query to the favourites adapter. The adapters are
 * static fields of the fragments, read when run is called, so a page whose adapter is still null
 * is left as it is. Any kind other than 15 does nothing.
 */
package app.tasks;

import android.view.View;

import app.calls.ContactsAdapter;
import app.calls.FavoritesAdapter;
import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import app.contacts.ui.RecentsFragment;
import app.model.CallRecord;
import app.ui.listeners.SearchQueryListener;

import java.util.ArrayList;

import model.Contact;

/**
 * Kind 15 is the main screen's search: it filters the list of the page on show by the query.
 */
public final class SearchFilterTask implements Runnable {
    public final Object target;
    public final int kind;
    public final String query;

    public SearchFilterTask(Object target, int kind, String query) {
        this.target = target;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                // The query is lowercased and trimmed, so " Ann " becomes "ann". Names are
                // lowercased before matching, but numbers are compared as stored.
                String text = query.toLowerCase().trim();
                // If target is not a SearchQueryListener, this cast throws ClassCastException.
                int page = ((SearchQueryListener) target).activity.viewPager.getCurrentItem();
                if (page == 0) {
                    if (RecentsFragment.recentsAdapter != null) {
                        ArrayList<CallRecord> records = new ArrayList<>();
                        for (Object item : RecentsFragment.recentContacts) {
                            CallRecord record = (CallRecord) item;
                            // An empty query is contained in every string, so it keeps each record
                            // with a non-null name or number. Records where both are null are
                            // dropped.
                            if ((record.name != null && record.name.toLowerCase().contains(text)) || (record.number != null && record.number.contains(text))) {
                                records.add(record);
                            }
                        }
                        RecentsFragment.recentsAdapter.replaceItems(records);
                    }
                } else if (page == 1) {
                    ContactsAdapter adapter = ContactsFragment.contactsAdapter;
                    if (adapter != null) {
                        ArrayList<Contact> contacts = new ArrayList<>();
                        for (Object item : adapter.allContacts) {
                            Contact contact = (Contact) item;
                            if (contact.name != null && contact.name.toLowerCase().contains(text)) {
                                contacts.add(contact);
                            }
                        }
                        // An empty query puts back allContacts itself, including contacts with a
                        // null name. Any other query uses the filtered copy.
                        adapter.contacts = text.isEmpty() ? adapter.allContacts : contacts;
                        adapter.notifyDataSetChanged();
                    }
                } else if (FavoritesFragment.favoritesAdapter != null) {
                    FavoritesAdapter adapter = FavoritesFragment.favoritesAdapter;
                    if (text.isEmpty()) {
                        // An empty search shows the adapter's own list again, not a copy, so a
                        // swipe or delete that changes that list stays in step with the rows.
                        adapter.filteredContacts = adapter.contacts;
                        // The empty-state image and text take the opposite visibility to the list:
                        // for example, an empty list hides the list and shows them.
                        int empty = adapter.contacts.isEmpty() ? View.VISIBLE : View.GONE;
                        FavoritesFragment.recyclerView.setVisibility(adapter.contacts.isEmpty() ? View.GONE : View.VISIBLE);
                        FavoritesFragment.emptyImage.setVisibility(empty);
                        FavoritesFragment.emptyText.setVisibility(empty);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-empty query goes through the adapter's Filter, which filters off
                        // the calling thread and publishes its results later.
                        adapter.getFilter().filter(text);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
