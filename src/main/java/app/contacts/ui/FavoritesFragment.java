/*
 * Shows the device's starred contacts in a list, with a contextual action mode for deleting,
 * sharing and selecting all. onCreateView binds the views to static fields and calls loadContacts.
 * loadContacts resets the shared contacts list, attaches or detaches a swipe helper, fills the
 * list through getStarredContacts and installs a fresh FavoritesAdapter. getStarredContacts reads
 * the starred contacts, then runs four more queries per contact for the phone number, name parts,
 * company and note. The selection list, action mode, adapter and views are static, so they are
 * reachable from other classes and outlive the fragment's view; onDestroyActionMode resets the
 * selection state when the mode ends.
 */
package app.contacts.ui;

import app.calls.FavoritesAdapter;
import app.calls.FavoritesSelectionListener;
import app.dialog.TypedHolder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Utills.LinearLayoutManagerWithSmoothScroller;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import model.Contact;

public class FavoritesFragment extends Fragment implements FavoritesSelectionListener, ActionMode.Callback {

    /**
     * Appends to the static contacts list instead of a new one, so callers must reset it first, as
     * loadContacts does; the returned reference is that same list. Everything runs on the calling
     * thread, with 1 + 4n provider queries for n starred contacts, for example 41 queries for 10
     * favorites.
     */
    private ArrayList getStarredContacts() {
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        ContentResolver contentResolver = requireContext().getContentResolver();
        Cursor cursor = null;

            if (contentResolver != null) {
                // The selection STARRED=? with argument 1 keeps only favorites, sorted by display
                // name from A to Z.
                cursor = contentResolver.query(uri, null, ContactsContract.Contacts.STARRED + "=?", new String[]{"1"}, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
            }
            if (cursor!=null){
                // An empty result adds nothing, and the cursor is still closed below.
                if (cursor.moveToFirst()) {
                    do {
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String contactPhoto = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                        String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                        String number = null;
                        Cursor phoneCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,

                                null
                                ,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{contactId},
                                null);
                        // Only the first phone row is used; a contact with no phone keeps number
                        // as null.
                        if (phoneCursor != null && phoneCursor.moveToFirst()) {

                            number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            String type = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        }
                        if (phoneCursor != null) {
                            phoneCursor.close();
                        }

                        String where = ContactsContract.Data.MIMETYPE + " = ? AND " +
                                ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID  + " = " + contactId;
                        Cursor contentresolverName = getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                                where,
                                new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);

                        String familyName = "";
                        String fname = "";
                        String middlename = "";
                        // When a contact has several name rows, the last one read wins, because
                        // each pass overwrites all three parts; with no rows, all three stay empty
                        // strings.
                        while (contentresolverName.moveToNext()) {

                            fname = contentresolverName.getString(contentresolverName.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                            middlename = contentresolverName.getString(contentresolverName.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
                            familyName = contentresolverName.getString(contentresolverName.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                            // A null part becomes an empty string, so the vCard built later prints
                            // an empty field instead of the text null.
                            if (fname == null || fname.isEmpty()) {
                                fname = "";
                            }
                            if (middlename == null || middlename.isEmpty()) {
                                middlename = "";
                            }
                            if (familyName == null || familyName.isEmpty()) {
                                familyName = "";
                            }

                        }
                        contentresolverName.close();
                        ContentResolver contentResolver1 = getActivity().getContentResolver();
                        Uri organizationUri = ContactsContract.Data.CONTENT_URI;
                        String[] projection = { ContactsContract.CommonDataKinds.Organization.COMPANY };
                        String selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
                        String[] selectionArgs = { contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE };

                        Cursor cursor1 = contentResolver1.query(organizationUri, projection, selection, selectionArgs, null);
                        // Stays empty when the contact has no organization row.
                        String company="";
                        if (cursor1 != null && cursor1.moveToFirst()) {
                            company = cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));

                        }
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                        ContentResolver contentResolver2 = getActivity().getContentResolver();
                        Uri uri1 = ContactsContract.Data.CONTENT_URI;
                        String[] projection1 = { ContactsContract.CommonDataKinds.Note.NOTE };
                        String selection1 = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
                        String[] selectionArgs1 = { contactId, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE };

                        Cursor cursor2 = contentResolver2.query(uri1, projection1, selection1, selectionArgs1, null);
                        // Stays empty when the contact has no note row.
                        String note ="";
                        if (cursor2 != null && cursor2.moveToFirst()) {
                            note = cursor2.getString(cursor2.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE));
                        }
                        if (cursor2 != null) {
                            cursor2.close();
                        }
                        Contact contact = new Contact();
                        contact.setId(contactId);
                        contact.name = contactName;
                        contact.firstName = fname;
                        contact.middleName = middlename;
                        contact.lastName = familyName;
                        contact.company = company;
                        contact.phoneNumber = number;
                        contact.photo = contactPhoto;
                        contact.note = note;

                        // Added in the display-name order of the outer query.
                        contacts.add(contact);

                    } while (cursor.moveToNext());

                }
                cursor.close();
            }
            else{
                // Shown only when the provider returned no cursor; an empty favorites list takes
                // the branch above and adds nothing.
                Toast.makeText(getActivity(), "Something went wrong.Please try again", Toast.LENGTH_SHORT).show();
            }

        return contacts;
    }
    /**
     * Shared list of the Contact objects shown. loadContacts replaces it on each load, and
     * select-all compares its size against the selection.
     */
    public static ArrayList contacts;
    public static RecyclerView recyclerView;
    public static TextView emptyText;
    public static ImageView emptyImage;
    /**
     * Final, so every holder of the reference sees the same list; it is cleared and refilled,
     * never replaced.
     */
    public static final ArrayList selectedContacts = new ArrayList();
    /**
     * Checked by clearSelection and reset to false when the action mode ends.
     */
    public static boolean inSelection = false;
    /**
     * The current contextual action mode, or null when none is shown; updateSelectionTitle and
     * clearSelection read it.
     */
    public static ActionMode actionMode=null;

    /**
     * Writes the count as a title, for example "3 selected"; it does nothing when no action mode
     * is active.
     */
    public static void updateSelectionTitle() {
        if (actionMode != null) {
            actionMode.setTitle(selectedContacts.size() + " selected");
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu needs no update.
        return false;
    }

    public boolean actionModeStarted=false;
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {

        int itemId = item.getItemId();

        // Deletion is handed to DeleteContactsTask with the shared selection and code 1; this
        // branch leaves the action mode open.
        if (itemId == R.id.btn_delete) {

            requireActivity();
            new DeleteContactsTask(FavoritesFragment.this, selectedContacts, requireActivity(), 1).execute();
                return true;


        } else if (itemId == R.id.btn_share) {

            // Only the first selected contact is written to the vCard, even when more are
            // selected.
            if (!selectedContacts.isEmpty()) {
                StringBuilder vcardLines = new StringBuilder();
                vcardLines.append("BEGIN:VCARD\n");
                vcardLines.append("VERSION:3.0\n");
                vcardLines.append("FN:").append(((Contact) selectedContacts.get(0)).name).append("\n");
                // The N line is family;given;middle followed by empty slots, with the display name
                // in the given slot; for example, display name Ann Lee with family name Lee gives
                // N:Lee;Ann Lee;;;.
                vcardLines.append("N:").append(((Contact) selectedContacts.get(0)).lastName).append(";")
                        .append(((Contact) selectedContacts.get(0)).name).append(";")
                        .append(((Contact) selectedContacts.get(0)).middleName).append(";;\n");
                vcardLines.append("ORG:").append(((Contact) selectedContacts.get(0)).company).append("\n");
                vcardLines.append("TEL:").append(((Contact) selectedContacts.get(0)).phoneNumber).append("\n");

                vcardLines.append("NOTE:").append(((Contact) selectedContacts.get(0)).note).append("\n");
                vcardLines.append("END:VCARD");

                File file = null;
                FileWriter fileWriter = null;

                try {

                    File externalFilesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    // The file name is the same each time, so each share overwrites the previous
                    // vCard in the app's external Documents folder.
                    file = new File(externalFilesDir, "Contacts.vcf");
                    // FileWriter uses the platform default charset, which is UTF-8 on Android.
                    fileWriter = new FileWriter(file);
                    fileWriter.write(vcardLines.toString());

                    fileWriter.flush();
                } catch (IOException e) {
                    Log.e("TAG", "Error writing vCard file.", e);
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            Log.e("TAG", "Error closing FileWriter.", e);
                        }
                    }
                }

                if (file != null) {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover this folder, or getUriForFile throws IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.zentarel.recentdialer.provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/x-vcard");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // Lets the receiving app read the content URI without holding a storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(Intent.createChooser(intent, "Share Contact"));
                }
            } else {
                Log.e("TAG", "No contacts to share.");
            }

            return true;
        } else if (itemId == R.id.btn_select_all) {
            // Toggles the selection: when every contact is already selected it is emptied,
            // otherwise it is refilled with all of them; for example, 5 of 5 selected gives 0, and
            // 3 of 5 gives 5.
            if (selectedContacts.size() == contacts.size()) {
                // If all contacts are selected, unselect all
                selectedContacts.clear();
                if (actionMode != null) {
                    actionMode.setTitle(selectedContacts.size() + " selected");
                }
                favoritesAdapter.notifyDataSetChanged();
            } else {
                // If not all contacts are selected, select all
                selectedContacts.clear();
                selectedContacts.addAll(contacts);
                if (actionMode != null) {
                    actionMode.setTitle(selectedContacts.size() + " selected");
                }
                favoritesAdapter.notifyDataSetChanged();
            }
            return true;
        }
        // Returning false leaves unknown menu items to other handlers.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.action_mode, menu);
        // Returning true shows the mode; returning false would cancel it.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Resets all shared selection state so the next action mode starts empty, then redraws the
        // list.
        inSelection = false;
        actionModeStarted = false;
        selectedContacts.clear();
        favoritesAdapter.notifyDataSetChanged();
        // Cleared last, so updateSelectionTitle stops writing to the ended mode.
        actionMode = null;
    }

    public ItemTouchHelper swipeHelper;
    /**
     * When true, the next onResume reloads the list and clears the flag, so one request causes one
     * reload.
     */
    public static boolean needsRefresh = false;

    @Override
    public final void onResume() {
        super.onResume();
        if (needsRefresh) {
            loadContacts();
            needsRefresh = false;
        }
    }



    /**
     * Rebuilds the list and adapter from scratch. The list is reset before the query because
     * getStarredContacts appends to it. A new swipe helper replaces the previous one on every load
     * while the preference is on, and any existing one is detached when it is off.
     */
    public final void loadContacts() {
    contacts = new ArrayList();
        if(prefs.getBoolean2("swipe_action",false)){
            // The old helper is detached before a new one is attached, so the list never carries
            // two swipe helpers at once.
            SwipeActionCallback swipeActionCallback = new SwipeActionCallback(FavoritesFragment.this, 4, 1);
            if (swipeHelper != null) {
                swipeHelper.attachToRecyclerView(null);
            }
            swipeHelper=new ItemTouchHelper(swipeActionCallback);
            swipeHelper.attachToRecyclerView(recyclerView);
        }else{
            Log.d("swipe_actionfavourite", "onResume: swipe");
            if (swipeHelper != null) {
                swipeHelper.attachToRecyclerView(null); // Detach ItemTouchHelper from RecyclerView
            }
        }
        contacts=getStarredContacts();


        // throws if the fragment is not attached
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(LinearLayoutManager.VERTICAL));
        FragmentActivity activity = getActivity();
        FavoritesAdapter adapter = new FavoritesAdapter();
        // contacts and filteredContacts on the adapter both point to the same list object as the
        // static field, so a change through any of the three is seen by all.
        adapter.contacts = new ArrayList();
        new ArrayList();
        adapter.activity = activity;
        adapter.contacts = contacts;
        adapter.filteredContacts = contacts;
        adapter.selection = this;
        adapter.settings = new TypedHolder((Context) activity);
        activity.getSharedPreferences("MyPrefs", 0);
        PreferenceManager.getDefaultSharedPreferences(activity).edit();
        favoritesAdapter = adapter;

        recyclerView.setAdapter(favoritesAdapter);

        // The empty-state views show when the adapter reports no items and hide otherwise.
        if(favoritesAdapter.getItemCount()==0){
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
                }else {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }


    }
    public TypedHolder prefs;
    public static FavoritesAdapter favoritesAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        // prefs must exist before loadContacts reads the swipe preference.
        prefs= new TypedHolder((Context) requireActivity());
        emptyText = view.findViewById(R.id.empty_text);
        emptyImage = view.findViewById(R.id.empty_image);
        // All three views are stored before loadContacts, which uses the recycler view and both
        // empty-state views.
        recyclerView = view.findViewById(R.id.recyclerView1);

        loadContacts();

        return view;
    }

    public String starredValue;

    /**
     * Updates every contact whose display name equals contactName exactly, so two contacts sharing
     * a name both change; starred is 1 to star and 0 to unstar.
     */
    public final void setStarred(int starred, String contactName) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.STARRED, starred);
        requireContext().getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values,
                ContactsContract.Contacts.DISPLAY_NAME + "= ?", new String[]{contactName});
    }

    /**
     * Does nothing outside selection mode; finishing the action mode also triggers
     * onDestroyActionMode, which clears the same state again.
     */
    public final void clearSelection() {
        if (inSelection) {
            selectedContacts.clear();
            ( actionMode).finish();
            FavoritesFragment.favoritesAdapter.notifyDataSetChanged();
            inSelection = false;
        }
    }

}
