/*
 * Hosts the recent-calls list and keeps the recycler view, adapter and recent list in static
 * fields that other classes, such as ContactsUpdateTask, read and replace. onCreateView inflates
 * the layout, stores the recycler view and creates a CallLogObserver. onStart registers that
 * observer on the call log and starts a TaskRunner on a new thread, and onStop unregisters the
 * observer. onResume rebuilds the adapter over the current list when settings have changed.
 */
package app.contacts.ui;

import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.Settings_Activity;
import com.zentarel.recentdialer.view.Utills.LinearLayoutManagerWithSmoothScroller;

import observers.CallLogObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.calls.RecentsAdapter;
import app.callbacks.TaskRunner;

public class RecentsFragment extends Fragment {
    /**
     * Static, so it points at the most recently created view; ContactsUpdateTask compares this
     * view's adapter with the static one to decide whether to build a new adapter.
     */
    public static RecyclerView recyclerView;

    public RecentsFragment() {
        new HashMap();
    }

    public static RecentsAdapter recentsAdapter;
    /**
     * The static block starts it as an empty list, so an adapter built before the first load never
     * gets null.
     */
    public static ArrayList recentContacts;
    public CallLogObserver callLogObserver;

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared after the rebuild, so each settings change causes one rebuild.
        if (Settings_Activity.settingsChanged) {
            requireActivity();
            RecentsFragment.recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(1));
            RecentsFragment.recentsAdapter = new RecentsAdapter(this.requireActivity(), RecentsFragment.recentContacts);
            RecentsFragment.recyclerView.setAdapter(RecentsFragment.recentsAdapter);
            Settings_Activity.settingsChanged = false;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = layoutInflater.inflate(2131558495, viewGroup, false);
        RecentsFragment.recyclerView = inflate.findViewById(2131362555);
        this.callLogObserver = new CallLogObserver(this, new Handler(), 1);
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Passing true also reports changes to descendant URIs of the call log. The observer must
        // have been created in onCreateView, and it is active only between onStart and onStop.
        this.requireActivity().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, this.callLogObserver);
        // A new thread is started on every onStart, so this work runs off the UI thread.
        new Thread(new TaskRunner(9, this)).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.requireActivity().getContentResolver().unregisterContentObserver(this.callLogObserver);
    }

    static {
        RecentsFragment.recentContacts = new ArrayList();
    }
}
