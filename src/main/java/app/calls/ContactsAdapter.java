/*
 * Binds the contacts list to rows and serves a letter index for fast scrolling. onCreateViewHolder
 * looks up a row's views into a ContactRowViewHolder. onBindViewHolder fills them from the contact
 * and several stored preferences, restores selection state from ContactsFragment's static
 * selectedContacts, and attaches fresh click and long-click listeners. buildSections turns the
 * contacts into header and row items; getSections turns those into letters plus the row where each
 * letter starts, which the two position lookups then read. preferenceValue is shared with
 * ContactClickListener, which overwrites it.
 */
package app.calls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.Contact;
import app.model.SectionItem;
import app.contacts.ui.ContactsFragment;
import app.dialog.TypedHolder;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    /**
     * Header and row markers built by buildSections; header items carry a title and row items do
     * not.
     */
    public final ArrayList sections = new ArrayList();
    /**
     * The rows the list shows; item count, binding and selection all read from this list.
     */
    public ArrayList contacts;
    public final SelectionListener selectionListener;
    /**
     * The row index where each section letter starts; it is null until getSections first runs, so
     * both position lookups need that call first.
     */
    public ArrayList sectionStarts;
    public final Activity activity;
    public final TypedHolder preferences;
    /**
     * The source for refreshSections; the constructor points it at the same list object as
     * contacts.
     */
    public ArrayList allContacts;
    /**
     * Holds whichever preference string was read last: the font size during bind, or the click
     * action in ContactClickListener.
     */
    public String preferenceValue;

    public ContactsAdapter(ArrayList contactList, FragmentActivity activity, SelectionListener listener) {
        this.contacts = contactList;
        this.allContacts = contactList;
        this.activity = activity;
        this.selectionListener = listener;
        this.preferences = new TypedHolder((Context) activity);
        activity.getSharedPreferences("MyPrefs", 0);
        PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // Sections are built once here from allContacts; a later change to the list needs
        // refreshSections to rebuild them.
        refreshSections();
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final long getItemId(int j) {
        // Item ids equal positions, so an id follows the slot rather than the contact.
        return j;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        ContactRowViewHolder holder = (ContactRowViewHolder) vh;
        Contact c = (Contact) this.contacts.get(pos);
        String fullName = c.firstName + " " + c.middleName + " " + c.lastName;
        SharedPreferences prefs = this.activity.getSharedPreferences("ContactFields", 0);
        // The three flags choose among first, middle and last name, and all default to true. With
        // first and last on and middle off, the row shows first + " " + last; with all three off
        // it falls back to the full name.
        boolean f1 = prefs.getBoolean("checkboxState1", true);
        boolean f2 = prefs.getBoolean("checkboxState2", true);
        boolean f3 = prefs.getBoolean("checkboxState3", true);
        boolean allTrue = f1 && f2 && f3;
        if (!allTrue) {
            if (f1 && f2) {
                holder.nameView.setText(c.firstName + " " + c.middleName);
            } else if (f2 && f3) {
                holder.nameView.setText(c.middleName + " " + c.lastName);
            } else if (f1 && f3) {
                holder.nameView.setText(c.firstName + " " + c.lastName);
            } else if (f1) {
                holder.nameView.setText(c.firstName);
            } else if (f2) {
                holder.nameView.setText(c.middleName);
            } else if (f3) {
                holder.nameView.setText(c.lastName);
            } else {
                holder.nameView.setText(fullName);
            }
        } else {
            holder.nameView.setText(fullName);
        }
        // Surname first replaces the text chosen from the three checkboxes above.
        boolean useSurnameFirst = this.preferences.getBoolean2("startwithsurname", false);
        if (useSurnameFirst) {
            holder.nameView.setText(c.lastName + " " + c.firstName + " " + c.middleName);
        }
        // The initial is the upper-cased first character of the first non-empty name part, checked
        // in first, middle, last order; if all three are empty it stays null.
        String initial = null;
        if (!TextUtils.isEmpty(c.firstName)) {
            initial = String.valueOf(c.firstName.charAt(0)).toUpperCase();
        } else if (!TextUtils.isEmpty(c.middleName)) {
            initial = String.valueOf(c.middleName.charAt(0)).toUpperCase();
        } else if (!TextUtils.isEmpty(c.lastName)) {
            initial = String.valueOf(c.lastName.charAt(0)).toUpperCase();
        }
        if (initial != null) {
            holder.initialView.setText(initial);
        }
        if (c.photo == null) {
            holder.photoView.setVisibility(8);
            holder.initialView.setVisibility(0);
            holder.initialView.setText(initial);
        } else {
            holder.photoView.setVisibility(0);
            Glide
                    .with(this.activity.getApplicationContext())
                    .load(c.photo)
                    .into(holder.photoView);
            holder.initialView.setVisibility(8);
        }
        // Visibility set in this block is overridden by the selection reset below, which shows
        // initialView only when there is no photo.
        boolean colored = this.preferences.getBoolean2("contacts_color", true);
        if (colored) {
            holder.initialView.setVisibility(0);
            int fg = this.activity.getColor(2131100475);
            holder.initialView.setTextColor(fg);
            holder.initialView.setBackgroundTintList(ColorStateList.valueOf(c.color));
        } else {
            holder.initialView.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(this.activity, 2131100456)));
            int fg2 = this.activity.getColor(2131099776);
            holder.initialView.setTextColor(fg2);
            holder.initialView.setVisibility(8);
        }
        // When numbers are hidden, the phone view is gone and the name view's gravity changes; the
        // shown branch only sets the text.
        boolean showNumber = this.preferences.getBoolean2("show_phonenumbers", false);
        if (showNumber) {
            holder.phoneView.setText(c.phoneNumber);
        } else {
            holder.phoneView.setVisibility(8);
            holder.nameView.setGravity(4);
        }
        boolean showAvatar = this.preferences.getBoolean2("show_contactthumbnails", true);
        if (showAvatar) {
            if (c.photo != null) {
                Glide
                        .with(this.activity.getApplicationContext())
                        .load(c.photo)
                        .into(holder.photoView);
            } else {
                holder.initialView.setText(initial);
                holder.initialView.setVisibility(0);
            }
        } else {
            holder.cardView.setVisibility(8);
        }
        // The font-size preference maps to name/phone sizes in sp (unit 2): 14/10, 16/12, 18/14 or
        // 20/16, the name always 4 larger. An unmatched value leaves whatever sizes the recycled
        // row last had.
        String ps = this.preferences.getFontSize();
        this.preferenceValue = ps;
        if (ps.equals(this.activity.getString(2131951992))) {
            holder.nameView.setTextSize(2, 14.0f);
            holder.phoneView.setTextSize(2, 10.0f);
        } else if (this.preferenceValue.equals(this.activity.getString(2131951833))) {
            holder.nameView.setTextSize(2, 16.0f);
            holder.phoneView.setTextSize(2, 12.0f);
        } else if (this.preferenceValue.equals(this.activity.getString(2131951787))) {
            holder.nameView.setTextSize(2, 18.0f);
            holder.phoneView.setTextSize(2, 14.0f);
        } else if (this.preferenceValue.equals(this.activity.getString(2131951748))) {
            holder.nameView.setTextSize(2, 20.0f);
            holder.phoneView.setTextSize(2, 16.0f);
        }
        ActionMode am = ContactsFragment.actionMode;
        // Every bound row first loses its check mark and highlight, because the holder may be
        // recycled from a selected row; any selectedContacts entry with the same id then turns
        // them back on.
        holder.initialView.setVisibility(c.photo == null ? 0 : 8);
        holder.checkView.setVisibility(8);
        holder.container.setBackground(null);
        View cont = holder.container;
        holder.checkView.setVisibility(8);
        cont.setBackground(null);
        ArrayList selectedContacts = ContactsFragment.selectedContacts;
        int i = 0;
        while (i < selectedContacts.size()) {
            Contact selected = (Contact) selectedContacts.get(i);
            if (c.id.equals(selected.id)) {
                holder.checkView.setVisibility(0);
                cont.setBackground(ContextCompat.getDrawable(this.activity, 2131231138));
            }
            i = i + 1;
        }
        // Listeners are recreated on each bind so they capture the current position and contact.
        ContactClickListener clickL = new ContactClickListener(this, holder, pos, c);
        View itemView = holder.itemView;
        itemView.setOnClickListener(clickL);
        itemView.setOnLongClickListener(new ContactLongClickListener(this, c, pos, 0));
        int last = this.contacts.size() - 1;
        // Only the last row hides its divider; with one contact, row 0 is the last.
        if (pos == last) {
            holder.divider.setVisibility(8);
        } else {
            holder.divider.setVisibility(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View itemView = inflater.inflate(2131558506, recyclerView, false);
        ContactRowViewHolder holder = new ContactRowViewHolder(itemView);
        holder.initialView = (TextView) itemView.findViewById(2131362263);
        holder.photoView = (ImageView) itemView.findViewById(2131362833);
        holder.nameView = (TextView) itemView.findViewById(2131362775);
        TextView secondaryName = (TextView) itemView.findViewById(2131362776);
        holder.phoneView = (TextView) itemView.findViewById(2131362777);
        holder.container = (LinearLayout) itemView.findViewById(2131362314);
        LinearLayout layoutView = (LinearLayout) itemView.findViewById(2131362297);
        holder.cardView = (CardView) itemView.findViewById(2131362592);
        holder.checkView = (ImageView) itemView.findViewById(2131362648);
        View divider = itemView.findViewById(2131362836);
        holder.divider = divider;
        return holder;
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        // Unboxes the start stored by getSections; an index outside sectionStarts throws.
        return (Integer) this.sectionStarts.get(sectionIndex);
    }

    @Override
    public final int getSectionForPosition(int position) {
        // Positions are the list's rows. With starts [0, 3, 7], position 5 maps to 1 and 9 maps
        // to 2. An empty list returns -1.
        int i = 0;
        while (i < this.sectionStarts.size() - 1) {
            int cur = (Integer) this.sectionStarts.get(i);
            int next = (Integer) this.sectionStarts.get(i + 1);
            if (position >= cur && position < next) {
                return i;
            }
            i = i + 1;
        }
        // Positions at or past the last start land here and return the last section index.
        return this.sectionStarts.size() - 1;
    }

    @Override
    public final Object[] getSections() {
        // This is rebuilt on every call, and only header items carry a title. For Ann, Ben, Bob
        // the sections are [A, row, B, row, row], giving letters [A, B] and starts [0, 1], the
        // positions of each letter's first row in the list.
        ArrayList letters = new ArrayList();
        this.sectionStarts = new ArrayList();
        ArrayList items = this.sections;
        if (items != null) {
            if (!items.isEmpty()) {
                int size = items.size();
                int x = 0;
                while (x < size) {
                    SectionItem item = (SectionItem) items.get(x);
                    String header = item.title;
                    if (header != null) {
                        String letter = ((SectionItem) items.get(x)).title;
                        letters.add(letter);
                        // x counts header and row items alike, so subtracting the headers seen so
                        // far, including this one, gives the index of the first contact under this
                        // header. The second header at x = 2, with two headers seen, gives 1.
                        this.sectionStarts.add(Integer.valueOf(x - letters.size() + 1));
                    }
                    x = x + 1;
                }
            }
        }
        return letters.toArray(new String[0]);
    }

    /**
     * Walks contacts in their given order and adds a header only when a contact's bucket differs
     * from the previous one. An unsorted list such as Zed, Amy, Zoe therefore yields headers Z, A,
     * Z.
     */
    public final void buildSections(ArrayList contacts) {
        ArrayList sections = this.sections;
        sections.clear();
        if (contacts == null) {
            return;
        }
        if (contacts.isEmpty()) {
            return;
        }
        // 107 entries: Latin letters, then Devanagari and Gujarati letters, with # last at index
        // 106 as the catch-all bucket.
        String[] supported = {
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
                "अ", "आ", "इ", "ई", "उ", "ऊ",
                "ऋ", "ए", "ऐ", "ओ", "औ",
                "अं", "अः",
                "क", "ख", "ग", "घ",
                "च", "छ", "ज", "झ",
                "ट", "ठ", "ड", "ढ", "ण",
                "त", "थ", "द", "ध", "न",
                "प", "फ", "ब", "भ", "म",
                "य", "र", "ल", "व", "श", "ष", "स", "ह",
                "ક", "ખ", "ગ", "ઘ",
                "ચ", "છ", "જ", "ઝ",
                "ટ", "ઠ", "ડ", "ઢ", "ણ",
                "ત", "થ", "દ", "ધ", "ન",
                "પ", "ફ", "બ", "ભ", "મ",
                "ય", "ર", "લ", "વ", "શ", "ષ", "સ", "હ",
                "ટ", "ઠ", "દ", "ધ", "ન",
                "#"
        };
        int lastIndex = -1;
        for (Contact c : (ArrayList<Contact>) contacts) {
            String name = c.name;
            String key;
            // Null or empty names go straight to the # bucket.
            if (name == null) {
                key = "#";
            } else if (name.isEmpty()) {
                key = "#";
            } else {
                key = name.substring(0, 1);
            }
            int p = 0;
            boolean found = false;
            // A case-insensitive linear scan that stops at the first match. A key found nowhere,
            // such as a digit, maps to index 106, "#", and entries repeated later in the table are
            // never the index chosen.
            while (p < 107) {
                String s = supported[p];
                if (s.equalsIgnoreCase(key)) {
                    found = true;
                    break;
                }
                p = p + 1;
            }
            int applicableSize = found ? p : 106;
            // lastIndex starts at -1, so the first contact always opens a header.
            if (lastIndex != applicableSize) {
                String header = supported[applicableSize];
                SectionItem si = new SectionItem();
                si.title = header;
                sections.add(si);
                lastIndex = applicableSize;
            }
            // Each contact adds one untitled row item after any header.
            SectionItem row = new SectionItem();
            sections.add(row);
        }
    }

    public final void refreshSections() {
        // Rebuilds from allContacts, not from contacts.
        ArrayList source = this.allContacts;
        buildSections(source);
    }
}
