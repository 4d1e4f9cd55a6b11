/*
 * Content observer that holds a RecentsFragment. Each change notification starts a new thread that
 * runs a TaskRunner built with 9 and that fragment, so the work leaves the handler's thread. Rapid
 * changes start one thread each.
 */
package observers;

import android.database.ContentObserver;
import android.os.Handler;

import app.callbacks.TaskRunner;
import app.contacts.ui.RecentsFragment;

/**
 * Reloads the recents list whenever the call log changes.
 */
public final class CallLogObserver extends ContentObserver {
    public final RecentsFragment fragment;

    public CallLogObserver(RecentsFragment fragment, Handler handler, int kind) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public final void onChange(boolean selfChange) {
        new Thread(new TaskRunner(9, fragment)).start();
    }
}
