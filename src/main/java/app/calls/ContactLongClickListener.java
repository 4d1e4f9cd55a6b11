/*
 * Turns a long press on a contact or favorite row into selection mode. It sets the matching
 * fragment's static selection flag, seeds its static selected list with the pressed contact, and
 * redraws the owning adapter so bound rows show their check marks. Later short taps are then
 * routed by ContactClickListener into its toggle branch.
 */
package app.calls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.Contact;
import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;

// Two-mode long-click on a contact row: ContactsAdapter variant
// enters selection mode; FavoritesAdapter variant puts the
// favorites screen into selection mode and refreshes the list.

public final class ContactLongClickListener implements View.OnLongClickListener {

    public final RecyclerView.Adapter owner;
    public final Contact contact;
    public final int kind;

    public ContactLongClickListener(RecyclerView.Adapter owner,
                                    Contact contact,
                                    int position,
                                    int kind) {
        this.kind = kind;
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public boolean onLongClick(View view) {
        // Both modes return true, marking the long press as consumed.
        if (kind == 0) {
            ContactsFragment.selectionActive = true;
            ContactsFragment.selectedContacts.add(contact);
            ContactsAdapter a0 = (ContactsAdapter) owner;
            a0.selectionListener.startSelection();
            a0.notifyDataSetChanged();
            return true;
        } else {
            FavoritesFragment.inSelection = true;
            FavoritesFragment.selectedContacts.add(contact);
            FavoritesAdapter a2 = (FavoritesAdapter) owner;
            FavoritesFragment outer = (FavoritesFragment) a2.selection;
            // Action mode is started only once; FavoritesFragment is passed as the ActionMode
            // callback, and the flag stops later long presses from starting another.
            if (!outer.actionModeStarted) {
                FavoritesFragment.actionMode = outer.requireActivity().startActionMode(outer);
                outer.actionModeStarted = true;
                FavoritesFragment.updateSelectionTitle();
            }
            a2.notifyDataSetChanged();
            return true;
        }
    }
}
