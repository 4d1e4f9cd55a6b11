/*
 * Handles a short tap on a row of either the contacts list or the favorites list. Outside
 * selection mode it reads the user's contact-click preference and then opens the detail screen,
 * opens the edit screen, or shows a dialog listing the contact's distinct phone numbers from the
 * contacts provider. Inside selection mode, entered through ContactLongClickListener, it toggles
 * the row's check mark and highlight and adds or removes the contact in the owning fragment's
 * static selected list. ContactsAdapter builds a fresh instance on every bind, so the position and
 * contact are those of the most recent bind.
 */
package app.calls;

import app.ui.listeners.DialerActionClick;
import app.util.DialogHelper;
import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import model.Contact;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ContactClickListener implements View.OnClickListener {

    public final int kind; // 0 = ContactsAdapter, 1 = FavoritesAdapter
    /**
     * The adapter that bound the row; onClick casts it to ContactsAdapter or FavoritesAdapter
     * according to kind, so the two must always agree.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Cast to ContactRowViewHolder or FavoriteViewHolder by kind; its checkView visibility is the
     * only record of whether this row is currently checked.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Adapter position captured at bind time; selecting a row fetches the contact at this index in
     * the adapter's contacts list rather than using the contact field.
     */
    public final int position;
    public final Contact contact;

    // Row click for ContactsAdapter.
    public ContactClickListener(ContactsAdapter adapter, ContactRowViewHolder holder, int position, Contact contact) {
        // kind is fixed by which constructor runs; the holder and position arguments come in
        // opposite orders in the two constructors.
        this.kind = 0;
        this.owner = adapter;
        this.holder = holder;
        this.position = position;
        this.contact = contact;
    }

    // Row click for FavoritesAdapter.
    public ContactClickListener(FavoritesAdapter adapter, int position, FavoriteViewHolder holder, Contact contact) {
        this.kind = 1;
        this.owner = adapter;
        this.position = position;
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // kind 1 is the FavoritesAdapter path and reads FavoritesFragment's static selection
        // state. kind 0, further down, reads ContactsFragment's.
        if (this.kind != 0) {
            FavoritesAdapter adapter = (FavoritesAdapter) this.owner;
            // Not in selection mode, so the tap performs the user's chosen click action instead of
            // toggling a check mark.
            if (!FavoritesFragment.inSelection) {
                String click = adapter.settings.getContactClick();
                adapter.preferenceValue = click;
                // The preference string is compared against three resource strings in turn; a
                // value matching none of them falls through every branch and the tap does nothing.
                if (click.equals(adapter.activity.getString(2131952014))) {
                    // The detail and edit screens receive the same nine extras under the same
                    // keys, all taken from the bound contact.
                    Intent intent = new Intent(adapter.activity, (Class<?>) ContactDetail_Activity.class);
                    intent.putExtra("id", contact.id);
                    intent.putExtra("name", contact.name);
                    intent.putExtra("firstname", contact.firstName);
                    intent.putExtra("middlename", contact.middleName);
                    intent.putExtra("surname", contact.lastName);
                    intent.putExtra("number", contact.phoneNumber);
                    intent.putExtra("company", contact.company);
                    intent.putExtra("photouri", contact.photo);
                    intent.putExtra("note", contact.note);
                    adapter.activity.startActivity(intent);
                    return;
                }
                if (adapter.preferenceValue.equals(adapter.activity.getString(2131951672))) {
                    // The dialog width is 90% of the window's visible frame, truncated to int: a
                    // 1080-pixel frame gives 972, while -2 leaves the height as wrap-content.
                    Rect win = new Rect();
                    View decor = adapter.activity.getWindow().getDecorView();
                    decor.getWindowVisibleDisplayFrame(win);
                    Dialog dialog = new Dialog(adapter.activity, 2132017451);
                    DialogHelper.setupDialog(dialog, 1, false, true, 2131558478).addFlags(2);
                    dialog.getWindow().setLayout((int) (win.width() * 0.9d), -2);
                    // The dialog is shown before its rows exist; rows are appended to the already
                    // visible container below, so a contact with no numbers leaves an empty
                    // dialog.
                    dialog.show();
                    // A HashSet drops repeated numbers, so a number stored twice for the contact
                    // shows as one row, but the rows do not follow the provider's order.
                    HashSet<String> numbers = new HashSet<>();
                    // Queries every phone row for this contact id; data1 is the number column of
                    // CommonDataKinds.Phone, and a null cursor simply yields no rows.
                    Cursor cur = adapter.activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contact.id}, null);
                    if (cur != null) {
                        while (cur.moveToNext()) {
                            String num = cur.getString(cur.getColumnIndex("data1"));
                            numbers.add(num);
                        }
                        cur.close();
                    }
                    LinearLayout container = (LinearLayout) dialog.findViewById(2131362492);
                    Iterator<String> it = numbers.iterator();
                    while (it.hasNext()) {
                        View row = LayoutInflater.from(adapter.activity).inflate(2131558476, (ViewGroup) null);
                        TextView tv = (TextView) row.findViewById(2131362491);
                        String num2 = it.next();
                        tv.setText(num2);
                        // Each row gets a DialerActionClick carrying this listener, the row's
                        // number view and the dialog; the contacts path below passes 4 where this
                        // passes 5.
                        row.setOnClickListener(new DialerActionClick(this, tv, dialog, 5));
                        container.addView(row);
                    }
                    return;
                }
                if (adapter.preferenceValue.equals(adapter.activity.getString(2131951739))) {
                    Intent intent2 = new Intent(adapter.activity, (Class<?>) EditContact_Activity.class);
                    intent2.putExtra("id", contact.id);
                    intent2.putExtra("name", contact.name);
                    intent2.putExtra("firstname", contact.firstName);
                    intent2.putExtra("middlename", contact.middleName);
                    intent2.putExtra("surname", contact.lastName);
                    intent2.putExtra("number", contact.phoneNumber);
                    intent2.putExtra("company", contact.company);
                    intent2.putExtra("photouri", contact.photo);
                    intent2.putExtra("note", contact.note);
                    adapter.activity.startActivity(intent2);
                }
                return;
            }
            // Selection mode: when action mode is running, the selection title is refreshed both
            // before and after the toggle.
            if (((FavoritesFragment) adapter.selection).actionModeStarted) {
                FavoritesFragment.updateSelectionTitle();
            }
            FavoriteViewHolder holder = (FavoriteViewHolder) this.holder;
            // A visible check mark (0) means the row is selected, so this tap deselects it;
            // otherwise (8, gone) the tap selects it.
            if (holder.checkView.getVisibility() == 0) {
                holder.initialView.setVisibility(0);
                holder.checkView.setVisibility(8);
                View bg = holder.container;
                bg.setBackground(null);
                // The id loop only confirms that a matching entry exists; removal goes through
                // ArrayList.remove(Object), which matches by Contact equals, and the loop stops
                // after the first hit.
                ArrayList selectedContacts = FavoritesFragment.selectedContacts;
                for (int i = 0; i < selectedContacts.size(); i++) {
                    Contact c = (Contact) selectedContacts.get(i);
                    if (contact.id.equals(c.id)) {
                        selectedContacts.remove(contact);
                        break;
                    }
                }
            } else {
                holder.initialView.setVisibility(8);
                holder.checkView.setVisibility(0);
                View bg2 = holder.container;
                Drawable green2 = ContextCompat.getDrawable(adapter.activity, 2131099777);
                bg2.setBackground(green2);
                // The newly selected contact is read from adapter.contacts at the bind-time
                // position, which assumes the list has not shifted since this listener was
                // created.
                FavoritesFragment.selectedContacts.add(adapter.contacts.get(this.position));
            }
            if (((FavoritesFragment) adapter.selection).actionModeStarted) {
                FavoritesFragment.updateSelectionTitle();
                return;
            }
            return;
        }
        // The contacts path mirrors the favorites path above but reads ContactsFragment state and
        // the adapter's preferences holder.
        if (!ContactsFragment.selectionActive) {
            ContactsAdapter adapter3 = (ContactsAdapter) this.owner;
            String click = adapter3.preferences.getContactClick();
            // onBindViewHolder() also writes the font-size preference into preferenceValue. The comparisons
            // below therefore rely on this assignment made just before them.
            adapter3.preferenceValue = click;
            if (click.equals(adapter3.activity.getString(2131952014))) {
                Intent intent = new Intent(adapter3.activity, (Class<?>) ContactDetail_Activity.class);
                intent.putExtra("id", contact.id);
                intent.putExtra("name", contact.name);
                intent.putExtra("firstname", contact.firstName);
                intent.putExtra("middlename", contact.middleName);
                intent.putExtra("surname", contact.lastName);
                intent.putExtra("number", contact.phoneNumber);
                intent.putExtra("company", contact.company);
                intent.putExtra("photouri", contact.photo);
                intent.putExtra("note", contact.note);
                adapter3.activity.startActivity(intent);
                return;
            }
            if (adapter3.preferenceValue.equals(adapter3.activity.getString(2131951672))) {
                Rect win = new Rect();
                View decor = adapter3.activity.getWindow().getDecorView();
                decor.getWindowVisibleDisplayFrame(win);
                Dialog dialog = new Dialog(adapter3.activity, 2132017451);
                DialogHelper.setupDialog(dialog, 1, false, true, 2131558478).addFlags(2);
                dialog.getWindow().setLayout((int) (win.width() * 0.9d), -2);
                dialog.show();
                HashSet<String> numbers = new HashSet<>();
                Cursor cur = adapter3.activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contact.id}, null);
                if (cur != null) {
                    while (cur.moveToNext()) {
                        String num = cur.getString(cur.getColumnIndex("data1"));
                        numbers.add(num);
                    }
                    cur.close();
                }
                LinearLayout container = (LinearLayout) dialog.findViewById(2131362492);
                Iterator<String> it = numbers.iterator();
                while (it.hasNext()) {
                    View row = LayoutInflater.from(adapter3.activity).inflate(2131558476, (ViewGroup) null);
                    TextView tv = (TextView) row.findViewById(2131362491);
                    String num2 = it.next();
                    tv.setText(num2);
                    row.setOnClickListener(new DialerActionClick(this, tv, dialog, 4));
                    container.addView(row);
                }
                return;
            }
            if (adapter3.preferenceValue.equals(adapter3.activity.getString(2131951739))) {
                Intent intent2 = new Intent(adapter3.activity, (Class<?>) EditContact_Activity.class);
                intent2.putExtra("id", contact.id);
                intent2.putExtra("name", contact.name);
                intent2.putExtra("firstname", contact.firstName);
                intent2.putExtra("middlename", contact.middleName);
                intent2.putExtra("surname", contact.lastName);
                // The extras are the same as in the detail launch, only put in a different order,
                // which does not change the Intent's contents.
                intent2.putExtra("company", contact.company);
                intent2.putExtra("number", contact.phoneNumber);
                intent2.putExtra("photouri", contact.photo);
                intent2.putExtra("note", contact.note);
                adapter3.activity.startActivity(intent2);
                return;
            }
            return;
        }
        // Selection-mode toggle for the contacts list; the same checkView test decides between
        // select and deselect, and after either branch SelectionListener.onSelectionChanged is
        // called once.
        ContactRowViewHolder holder2 = (ContactRowViewHolder) this.holder;
        if (holder2.checkView.getVisibility() == 0) {
            holder2.initialView.setVisibility(0);
            holder2.checkView.setVisibility(8);
            View bg3 = holder2.container;
            bg3.setBackground(null);
            ArrayList selectedContacts2 = ContactsFragment.selectedContacts;
            for (int i2 = 0; i2 < selectedContacts2.size(); i2++) {
                Contact c2 = (Contact) selectedContacts2.get(i2);
                if (contact.id.equals(c2.id)) {
                    selectedContacts2.remove(contact);
                    break;
                }
            }
        } else {
            holder2.initialView.setVisibility(8);
            holder2.checkView.setVisibility(0);
            View bg4 = holder2.container;
            Drawable green3 = ContextCompat.getDrawable(((ContactsAdapter) this.owner).activity, 2131099777);
            bg4.setBackground(green3);
            // As in the favorites path, the position captured at bind picks the contact that is
            // added.
            ContactsFragment.selectedContacts.add((Contact) ((ContactsAdapter) this.owner).contacts.get(this.position));
        }
        ((ContactsAdapter) this.owner).selectionListener.onSelectionChanged();
    }
}
