/*
 * Runnable that applies a list of call records to the recents screen in one of two ways, chosen by
 * mode. Mode 0 stores the list as RecentsFragment's shared recent list, then either builds a new
 * RecentsAdapter for the static recycler view or swaps the items into the existing one. Any other
 * mode looks up each record's number in the phone contacts and copies the name and photo URI it
 * finds onto the record. It then posts a TaskRunner for each record to the UI thread, followed by
 * one UiRefreshTask that redraws the recents adapter.
 */
package app.contacts.ui;

import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Utills.LinearLayoutManagerWithSmoothScroller;

import java.util.ArrayList;
import java.util.Iterator;

import app.calls.RecentsAdapter;
import app.model.CallRecord;
import app.callbacks.TaskRunner;

final public class ContactsUpdateTask implements Runnable {
    public final int mode;
    public final RecentsFragment fragment;
    /**
     * Raw list: mode 0 hands it to the adapter as is, while other modes cast each element to
     * CallRecord, so any other element type fails the cast inside the loop.
     */
    public final ArrayList contacts;

    public ContactsUpdateTask(RecentsFragment fragment, ArrayList contacts, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ArrayList contacts = this.contacts;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                RecentsFragment.recentContacts = contacts;
                RecentsAdapter adapter = RecentsFragment.recentsAdapter;
                // The adapter is created on first use and for each new list view (the static adapter
                // outlives a recreated fragment). After that, only its items are swapped.
                if (adapter == null || RecentsFragment.recyclerView.getAdapter() != adapter) {
                    RecyclerView recyclerView = RecentsFragment.recyclerView;
                    // Called only for its check: it throws if the fragment is detached, before the
                    // layout manager is touched.
                    fragment.requireActivity();
                    // 1 is the vertical orientation constant, the same value FavoritesFragment
                    // passes as LinearLayoutManager.VERTICAL.
                    recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(1));
                    FragmentActivity activity = fragment.requireActivity();
                    ArrayList recentContacts = RecentsFragment.recentContacts;
                    // Built over the static list assigned just above, so the adapter holds the
                    // same list object as contacts.
                    adapter = new RecentsAdapter(activity, recentContacts);
                    RecentsFragment.recentsAdapter = adapter;
                    RecentsFragment.recyclerView.setAdapter(adapter);
                } else {
                    adapter.replaceItems(contacts);
                }
                return;
            }
            default: {
                Iterator iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    CallRecord callRecord = (CallRecord) iterator.next();
                    // The query matches the stored phone number (data1) exactly, so a number saved
                    // in another format, for example with spaces or a country prefix, finds no row
                    // and leaves the record unchanged.
                    String[] selectionArgs = new String[]{callRecord.number};
                    Cursor cursor = fragment.requireActivity().getContentResolver()
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    new String[]{"display_name", "photo_uri"}, "data1 = ?", selectionArgs, null);
                    ContactInfo contactInfo = null;
                    if (cursor != null) {
                        try {
                            // Only the first matching row is used when several contacts share the
                            // number.
                            if (cursor.moveToFirst()) {
                                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                                String photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                                contactInfo = new ContactInfo();
                                contactInfo.name = name;
                                contactInfo.photoUri = photoUri;
                            }
                        } finally {
                            // Closed in finally so that a failing column read does not leak the
                            // cursor.
                            cursor.close();
                        }
                    }
                    // Records without a match keep whatever name and photo they already had.
                    if (contactInfo != null) {
                        callRecord.name = contactInfo.name;
                        callRecord.photoUri = contactInfo.photoUri;
                    }
                    // A TaskRunner with code 10 is posted for every record, matched or not;
                    // requireActivity throws if the fragment detaches partway through the loop.
                    fragment.requireActivity().runOnUiThread(new TaskRunner(10, callRecord));
                }
                // Off the UI thread, runOnUiThread queues tasks in order, so this full redraw runs
                // after every per-record task posted above.
                fragment.requireActivity().runOnUiThread(new UiRefreshTask(0));
                return;
            }
        }
    }
}
