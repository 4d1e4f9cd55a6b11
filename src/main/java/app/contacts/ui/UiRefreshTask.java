/*
 * Runnable that ContactsUpdateTask posts with runOnUiThread. With mode 0 it redraws
 * RecentsFragment's static recents adapter; other modes read one static value and return.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

final public class UiRefreshTask implements Runnable {
    public final int mode;

    public UiRefreshTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RecyclerView.Adapter adapter = RecentsFragment.recentsAdapter;
                // Skips the redraw when no adapter has been built yet, for example before the
                // recents list first loads.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
        }
    }
}
