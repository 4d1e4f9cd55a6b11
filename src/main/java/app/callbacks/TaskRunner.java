/*
 * Dispatches on kind, and only kind 9 does work here. It checks the activity and permission, reads
 * the call log into CallRecords, posts phase 0 of ContactsUpdateTask to the UI thread, then runs
 * phase 1 on the current thread.
 */
package app.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zentarel.recentdialer.R;

import java.util.ArrayList;
import java.util.Date;

import app.contacts.ui.ContactsUpdateTask;
import app.contacts.ui.RecentsFragment;
import app.model.CallRecord;

/**
 * Kind 9 runs on a worker thread for a RecentsFragment: it reads the call log newest first, hands
 * the records to the list on the UI thread and then fills in the contacts' names and photos. Kind 10
 * is posted to the UI thread for each filled CallRecord; the list is refreshed once at the end, so
 * it does nothing itself.
 */
public final class TaskRunner implements Runnable {
    /**
     * Any value other than 9 returns at once.
     */
    public final int kind;
    /**
     * For kind 9 this must be a RecentsFragment, or the cast throws.
     */
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                RecentsFragment fragment = (RecentsFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // Returns without changing the list when the fragment is detached (getActivity is
                // null) or READ_CALL_LOG is not granted.
                if (activity == null || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                ArrayList<CallRecord> records = new ArrayList<>();
                // A null projection fetches all columns. Sorting by DATE DESC puts the newest call
                // first.
                Cursor cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        CallRecord record = new CallRecord();
                        record.number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                        record.date = new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)));
                        // Any other call type, such as rejected or voicemail, falls to "Unknown"
                        // with the missed-call icon.
                        switch (cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE))) {
                            case CallLog.Calls.INCOMING_TYPE:
                                record.callType = "Incoming";
                                record.iconRes = R.drawable.ic_call_incoming;
                                break;
                            case CallLog.Calls.OUTGOING_TYPE:
                                record.callType = "Outgoing";
                                record.iconRes = R.drawable.ic_call_outgoing;
                                break;
                            case CallLog.Calls.MISSED_TYPE:
                                record.callType = "Missed";
                                record.iconRes = R.drawable.ic_call_missed;
                                break;
                            default:
                                record.callType = "Unknown";
                                record.iconRes = R.drawable.ic_call_missed;
                        }
                        // Only the time is shown, in the device's 12- or 24-hour setting, for
                        // example "Outgoing, 14:05" or "Outgoing, 2:05 PM".
                        record.typeLabel = record.callType + ", " + DateFormat.getTimeFormat(activity).format(record.date);
                        records.add(record);
                    }
                    cursor.close();
                }
                // Both phases receive the same ArrayList instance. Phase 1 runs synchronously on
                // this worker thread, so it does not block the UI thread.
                activity.runOnUiThread(new ContactsUpdateTask(fragment, records, 0));
                new ContactsUpdateTask(fragment, records, 1).run();
                return;
            }
            default:
                return;
        }
    }
}
