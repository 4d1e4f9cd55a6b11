/*
 * Narrows the favorites list by a case-insensitive name substring. performFiltering builds a new
 * list from adapter.contacts, and publishResults hands that list to adapter.filteredContacts.
 * adapter.contacts is only read, so each query searches the full list rather than the previous
 * result.
 */
package app.calls;

import android.widget.Filter;

import java.util.ArrayList;

import model.Contact;
import app.contacts.ui.FavoritesFragment;

// Implements a simple in-memory filter (by name) over the
// FavoritesAdapter's backing list. Publishes the matching subset
// to the adapter and toggles the empty-state views.
public final class ContactFilter extends Filter {

    public final FavoritesAdapter adapter;

    public ContactFilter(FavoritesAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // Lower-cases and trims the query, then matches it anywhere in the lower-cased name: " Bo
        // " becomes "bo" and matches both Bobby and Abbott. An empty query copies the whole list.
        String lowerCase = charSequence.toString().toLowerCase().trim();
        ArrayList list = new ArrayList();
        if (lowerCase.isEmpty()) {
            list.addAll(this.adapter.contacts);
        } else {
            ArrayList source = this.adapter.contacts;
            int i = 0;
            int size = source.size();
            while (i < size) {
                Object item = source.get(i);
                int next = i + 1;
                Contact contact = (Contact) item;
                String name = contact.name.toLowerCase();
                if (name.contains(lowerCase)) {
                    list.add(contact);
                }
                i = next;
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = list;
        filterResults.count = list.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Runs on the UI thread after performFiltering's background pass; a null or empty result
        // hides the list and shows the empty image and text before the adapter is refreshed.
        ArrayList list = (ArrayList) filterResults.values;
        this.adapter.filteredContacts = list;
        if (list == null || list.isEmpty()) {
            FavoritesFragment.recyclerView.setVisibility(8);
            FavoritesFragment.emptyImage.setVisibility(0);
            FavoritesFragment.emptyText.setVisibility(0);
        } else {
            FavoritesFragment.recyclerView.setVisibility(0);
            FavoritesFragment.emptyImage.setVisibility(8);
            FavoritesFragment.emptyText.setVisibility(8);
        }
        this.adapter.notifyDataSetChanged();
    }
}
