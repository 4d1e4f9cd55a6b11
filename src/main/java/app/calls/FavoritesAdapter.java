/*
 * Lists favorite contacts from filteredContacts and styles each row from stored preferences: which
 * name parts appear, surname-first order, font size, colors, phone numbers and thumbnails. Rows
 * are marked as selected by matching ids against FavoritesFragment.selectedContacts, and each row
 * gets click and long-click listeners built from this adapter, its position and the contact.
 * getFilter hands the adapter to a ContactFilter. Each bound holder is kept out of RecyclerView's
 * reuse pool.
 */
package app.calls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.contacts.ui.FavoritesFragment;
import app.dialog.TypedHolder;
import model.Contact;

public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Context for preferences, resources, drawables and Glide during binding; it must be set
     * before the first bind.
     */
    public Activity activity;
    public ArrayList contacts;
    /**
     * The list actually shown; a null list counts as empty in getItemCount.
     */
    public ArrayList filteredContacts;
    /**
     * Overwritten with the current font size string on every bind.
     */
    public String preferenceValue;

    /**
     * Supplies the boolean display settings and the font size read in onBindViewHolder.
     */
    public TypedHolder settings;

    public FavoritesSelectionListener selection;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.filteredContacts;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        final String initial;
        FavoriteViewHolder contactViewHolder = (FavoriteViewHolder) itemViewHolder;
        // Marks the holder non-recyclable, so RecyclerView will not reuse it for another position.
        contactViewHolder.setIsRecyclable(false);
        Contact contact = (Contact) this.filteredContacts.get(i);
        String formattedName = contact.firstName + " " + contact.middleName + " " + contact.lastName;
        Context context = this.activity;
        // The ContactFields preferences hold three flags, checkboxState1 to checkboxState3, for
        // first, middle and last name, each defaulting to true.
        SharedPreferences prefs = context.getSharedPreferences("ContactFields", 0);
        boolean firstNameCheckboxState = prefs.getBoolean("checkboxState1", true);
        boolean middleNameCheckboxState = prefs.getBoolean("checkboxState2", true);
        boolean lastNameCheckboxState = prefs.getBoolean("checkboxState3", true);


        // The branches go from all three parts, through each pair, to each single part. With all
        // three flags off, no branch runs and the full name built above stays. Example: first and
        // last on with middle off gives firstName + " " + lastName.
        if (!(!firstNameCheckboxState || !middleNameCheckboxState || !lastNameCheckboxState)) {
            formattedName = contact.firstName + " " + contact.middleName + " " + contact.lastName;
        } else if (firstNameCheckboxState && middleNameCheckboxState) {
            formattedName = contact.firstName + " " + contact.middleName;
        } else if (middleNameCheckboxState && lastNameCheckboxState) {
            formattedName = contact.middleName + " " + contact.lastName;
        } else if (firstNameCheckboxState && lastNameCheckboxState) {
            formattedName = contact.firstName + " " + contact.lastName;
        } else if (firstNameCheckboxState) {
            formattedName = contact.firstName;
        } else if (middleNameCheckboxState) {
            formattedName = contact.middleName;
        } else if (lastNameCheckboxState) {
            formattedName = contact.lastName;
        }
        contactViewHolder.nameView.setText(formattedName);
        TypedHolder prefManager = this.settings;

        // With startwithsurname on, the order is lastName, firstName, middleName; off, the name
        // from the field checkboxes stays. It defaults to false.
        boolean useSurname = prefManager.getBoolean2("startwithsurname", false);
        if (useSurname) {
            formattedName = contact.lastName + " " + contact.firstName + " " + contact.middleName;
        }
        contactViewHolder.nameView.setText(formattedName);

        // The initial is the uppercased first character of the first non-empty name part, tried in
        // first, middle, last order; if all three are empty it is null.
        if (!TextUtils.isEmpty(contact.firstName)) {
            initial = String.valueOf(contact.firstName.charAt(0)).toUpperCase();
        } else if (!TextUtils.isEmpty(contact.middleName)) {
            initial = String.valueOf(contact.middleName.charAt(0)).toUpperCase();
        } else if (!TextUtils.isEmpty(contact.lastName)) {
            initial = String.valueOf(contact.lastName.charAt(0)).toUpperCase();
        } else {
            initial = null;
        }

        if (initial != null) {
            contactViewHolder.initialView.setText(initial);
        }

        // Without a photo, the initial stands in for it; with a photo, Glide loads it and the
        // initial is hidden.
        if (contact.photo == null) {
            contactViewHolder.initialView.setVisibility(View.VISIBLE);

            String initialText = initial;
            contactViewHolder.initialView.setText(initialText);
            contactViewHolder.photoView.setVisibility(View.GONE);
        } else {
            contactViewHolder.initialView.setVisibility(View.GONE);
            contactViewHolder.photoView.setVisibility(View.VISIBLE);
            Glide.with(context.getApplicationContext()).load(contact.photo).into(contactViewHolder.photoView);
        }

        // The font size preference is also stored in preferenceValue. Only the four listed strings
        // change sizes; any other value keeps the layout's sizes. In each step the number text is
        // 4 sp smaller than the name, for example 16 and 12.
        String font = this.preferenceValue = prefManager.getFontSize();
        if (font.equals(context.getString(2131951992))) {
            contactViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            contactViewHolder.phoneView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else if (font.equals(context.getString(2131951833))) {
            contactViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            contactViewHolder.phoneView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if (font.equals(context.getString(2131951787))) {
            contactViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            contactViewHolder.phoneView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (font.equals(context.getString(2131951748))) {
            contactViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            contactViewHolder.phoneView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // Handle contact colors
        boolean colors = prefManager.getBoolean2("contacts_color", true);
        // With colors on, the contact's own color tints both the card and the initial. With colors
        // off, fixed resource colors are used and the initial is hidden, though a later step sets
        // its visibility again from the photo.
        if (colors) {
            contactViewHolder.cardView.setBackgroundTintList(ColorStateList.valueOf(contact.color));
            contactViewHolder.initialView.setVisibility(View.VISIBLE);
            contactViewHolder.initialView.setTextColor(context.getColor(2131100475));
            contactViewHolder.initialView.setBackgroundTintList(ColorStateList.valueOf(contact.color));
        } else {
            contactViewHolder.initialView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131100456)));
            contactViewHolder.initialView.setTextColor(context.getColor(2131099776));
            contactViewHolder.initialView.setVisibility(View.GONE);
        }

        // Show phone numbers
        boolean showPhoneNumbers = prefManager.getBoolean2("show_phonenumbers", false);
        // When phone numbers are off, the phone view is hidden; when they are on, its text is set
        // but its visibility is not changed here.
        if (showPhoneNumbers) {
            contactViewHolder.phoneView.setText(contact.phoneNumber);
        } else {
            contactViewHolder.phoneView.setVisibility(View.GONE);
            contactViewHolder.nameView.setGravity(4);
        }

        // Show contact thumbnails
        boolean showThumbnails = prefManager.getBoolean2("show_contactthumbnails", true);
        // With thumbnails on, a present photo is loaded again, this time center-cropped. With
        // thumbnails off, the card view is hidden.
        if (showThumbnails) {
            if (contact.photo != null) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context.getApplicationContext()).load(contact.photo);
                requestBuilder.centerCrop().into(contactViewHolder.photoView);
            } else {
                contactViewHolder.initialView.setText(initial);
                contactViewHolder.initialView.setVisibility(View.VISIBLE);
            }

        } else {
            contactViewHolder.cardView.setVisibility(View.GONE);
        }

        ActionMode actionMode = FavoritesFragment.actionMode;
        // This visibility depends only on whether a photo exists, and it replaces whatever the
        // color and thumbnail steps set for the initial.
        contactViewHolder.initialView.setVisibility(contact.photo == null ? View.VISIBLE : View.GONE);
        contactViewHolder.checkView.setVisibility(View.GONE);
        contactViewHolder.container.setBackground(null);

        // Highlight the contact if it is among the selected ones
        contactViewHolder.checkView.setVisibility(View.GONE);
        contactViewHolder.container.setBackground(null);
        // Every selected contact is compared by id using equals, so contact.id must be non-null. A
        // match shows the check mark and the highlight background; otherwise the two resets above
        // leave both cleared.
        for (int j = 0; j < FavoritesFragment.selectedContacts.size(); j++) {
            if (contact.id.equals(((Contact) FavoritesFragment.selectedContacts.get(j)).id)) {
                contactViewHolder.checkView.setVisibility(View.VISIBLE);
                Drawable dr = ContextCompat.getDrawable(context, 2131231138);
                contactViewHolder.container.setBackground(dr);
            }
        }

        // Contact selection and interactions
        ContactClickListener clickListener = new ContactClickListener(this, i, contactViewHolder, contact);
        View itemView = contactViewHolder.itemView;
        itemView.setOnClickListener(clickListener);

        ContactLongClickListener longClickListener = new ContactLongClickListener(this, contact, i, 1);
        itemView.setOnLongClickListener(longClickListener);

        // Set visibility of the divider based on the item position
        int lastItemPosition = getItemCount() - 1;
        // The last row hides its divider. getItemCount is read here, so the result reflects
        // filteredContacts at bind time.
        contactViewHolder.divider.setVisibility(i == lastItemPosition ? View.GONE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The holder's fields are assigned from fixed view IDs right after the row is inflated.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558509, recyclerView, false);
        FavoriteViewHolder contactSearchViewHolder = new FavoriteViewHolder(inflate);
        contactSearchViewHolder.nameView = inflate.findViewById(2131362775);
        contactSearchViewHolder.phoneView = inflate.findViewById(2131362777);
        contactSearchViewHolder.initialView = inflate.findViewById(2131362263);
        contactSearchViewHolder.photoView = inflate.findViewById(2131362833);
        contactSearchViewHolder.container = inflate.findViewById(2131362314);
        contactSearchViewHolder.container = inflate.findViewById(2131362314);
        LinearLayout container2 = inflate.findViewById(2131362297);
        contactSearchViewHolder.cardView = inflate.findViewById(2131362592);
        contactSearchViewHolder.checkView = inflate.findViewById(2131362648);
        contactSearchViewHolder.divider = inflate.findViewById(2131362836);
        return contactSearchViewHolder;
    }

    @Override
    public final Filter getFilter() {
        // A new ContactFilter wrapping this adapter is created on each call.
        return new ContactFilter(this);
    }
}
