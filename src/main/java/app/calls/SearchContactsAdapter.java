/*
 * Shows contacts whose phone number contains the typed text, or a single placeholder row when
 * nothing matches. filterContacts stores the query, rebuilds filteredItems from allContacts and
 * refreshes the list; the view type and the count both depend on whether filteredItems is empty.
 * Contact rows take photo or icon, color and thumbnail styling from settings, and get a
 * CallActionListener on both the card and the call button. The placeholder row gets an
 * OptionClickListener only while a query is present.
 */
package app.calls;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.dialog.OptionClickListener;
import app.dialog.TypedHolder;
import model.Contact;

public final class SearchContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null before the first layout pass, since the count and the view type read it
     * directly.
     */
    public ArrayList filteredItems;
    public ArrayList allContacts;
    /**
     * Must be non-null by the time the placeholder row binds; filterContacts sets it.
     */
    public String searchQuery;
    public TypedHolder settings;
    public Activity activity;

    @Override
    public final int getItemViewType(int i) {
        // With no matches every position is type 0, the placeholder; otherwise every position is a
        // contact row.
        return this.filteredItems.isEmpty() ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        // An empty result still reports one row so the placeholder can appear; three matches
        // report three.
        int size = this.filteredItems.isEmpty() ? 1 : this.filteredItems.size();
        return size;
    }

    public final void filterContacts(String searchQuery) {
        this.searchQuery = searchQuery;
        this.filteredItems.clear();
        // An empty query leaves the list empty rather than matching every contact.
        if (!searchQuery.isEmpty()) {
            for (Contact contact : (ArrayList<Contact>) this.allContacts) {
                // A plain substring test on the stored number: the query "55" matches "0155512",
                // but "155" does not match "015-55" because formatting characters count.
                // phoneNumber must be non-null.
                if (contact.phoneNumber.contains(searchQuery)) {
                    this.filteredItems.add(contact);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        if (itemViewHolder instanceof KeypadContactViewHolder) {
            Contact contact = (Contact) this.filteredItems.get(i);
            KeypadContactViewHolder contactViewHolder = (KeypadContactViewHolder) itemViewHolder;
            // Name parts are joined with single spaces whether or not each part is empty.
            contactViewHolder.nameView.setText(contact.firstName + " " + contact.middleName + " " + contact.lastName);
            contactViewHolder.numberView.setText(contact.phoneNumber);
            String photoUrl = contact.photo;
            Activity activity = this.activity;
            // Without a photo, the call icon shows with a fixed image; with a photo, Glide loads
            // it and the icon is hidden.
            if (photoUrl == null) {
                contactViewHolder.callIcon.setVisibility(View.VISIBLE);
                contactViewHolder.callIcon.setImageResource(2131231142);
                contactViewHolder.photo.setVisibility(View.GONE);
            } else {
                contactViewHolder.callIcon.setVisibility(View.GONE);
                contactViewHolder.photo.setVisibility(View.VISIBLE);
                Glide.with(activity).load(contact.photo).into(contactViewHolder.photo);
            }

            TypedHolder prefManager = this.settings;
            // contacts_color is read again further down, and that later block sets the final
            // tints.
            boolean colors = prefManager.getBoolean2("contacts_color", true);
            if (colors) {
                contactViewHolder.colorCard.setBackgroundTintList(ColorStateList.valueOf(contact.color));
                contactViewHolder.callIcon.setVisibility(View.VISIBLE);
                contactViewHolder.callIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100475)));
            } else {
                contactViewHolder.colorCard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100456)));
                contactViewHolder.callIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099776)));
                contactViewHolder.callIcon.setVisibility(View.GONE);
            }

            boolean showThumbnails = prefManager.getBoolean2("show_contactthumbnails", true);
            // With thumbnails off, the color card is hidden. With them on, the photo or the
            // fallback icon is applied again.
            if (showThumbnails) {
                if (contact.photo != null) {
                    Glide.with(activity).load(contact.photo).into(contactViewHolder.photo);
                    contactViewHolder.callIcon.setVisibility(View.GONE);
                } else {
                    contactViewHolder.callIcon.setVisibility(View.VISIBLE);
                    contactViewHolder.callIcon.setImageResource(2131231142);
                }
            } else {
                contactViewHolder.colorCard.setVisibility(View.GONE);
            }

            boolean appearance = prefManager.getBoolean2("contacts_color", true);
            Resources res = activity.getResources();
            // With colors on, the card takes the contact's color and the icon is made visible.
            // With colors off, neutral colors apply and the icon image is reset.
            if (appearance) {
                contactViewHolder.colorCard.setBackgroundTintList(ColorStateList.valueOf(contact.color));
                contactViewHolder.callIcon.setVisibility(View.VISIBLE);
                int color = res.getColor(2131100475);
                contactViewHolder.callIcon.setImageTintList(ColorStateList.valueOf(color));
            } else {
                contactViewHolder.colorCard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100456)));
                contactViewHolder.callIcon.setImageTintList(ColorStateList.valueOf(res.getColor(2131099776)));
                contactViewHolder.callIcon.setImageResource(2131231142);
            }

            // Both the card and the call button dial the contact; the type argument is 0 for the
            // card and 1 for the button.
            contactViewHolder.cardView.setOnClickListener(new CallActionListener(this, contact, 0));
            contactViewHolder.callButton.setOnClickListener(new CallActionListener(this, contact, 1));
        } else if (itemViewHolder instanceof ClearSearchViewHolder) {
            ClearSearchViewHolder clearVH = (ClearSearchViewHolder) itemViewHolder;
            // The placeholder's container shows only for a non-empty query, so an empty search
            // leaves a blank row.
            if (!this.searchQuery.isEmpty()) {
                clearVH.container.setVisibility(View.VISIBLE);
                clearVH.container.setOnClickListener(new OptionClickListener(13, this));

            } else {
                clearVH.container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // View type 0 gets the placeholder layout; any other type gets a contact row, with its
        // fields assigned after inflation.
        if (i == 0) {
            View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(2131558502, recyclerView, false);
            ClearSearchViewHolder clearViewHolder = new ClearSearchViewHolder(emptyView);
            clearViewHolder.container = emptyView.findViewById(2131362339);
            return clearViewHolder;
        }
        View contactView = LayoutInflater.from(recyclerView.getContext()).inflate(2131558507, recyclerView, false);
        KeypadContactViewHolder contactViewHolder = new KeypadContactViewHolder(contactView);
        contactViewHolder.nameView = contactView.findViewById(2131362775);
        contactViewHolder.numberView = contactView.findViewById(2131362777);
        contactViewHolder.cardView = contactView.findViewById(2131361980);
        contactViewHolder.callIcon = contactView.findViewById(2131362263);
        contactViewHolder.photo = contactView.findViewById(2131362833);
        contactViewHolder.colorCard = contactView.findViewById(2131362592);
        contactViewHolder.callButton = contactView.findViewById(2131362310);
        return contactViewHolder;
    }
}
