/*
 * Lazily creates one process-wide PaidIdLifecycle for paid V2 IDs with fixed preference keys, and
 * lets callers clear a stored ID.
 */
package app.ads;

import android.content.Context;

import java.io.IOException;

public final class PaidV2LifecycleImpl extends PaidIdLifecycle {
    public static PaidV2LifecycleImpl instance;

    public static final PaidV2LifecycleImpl of(Context context) {
        PaidV2LifecycleImpl current;
        // The class lock makes creation happen once; later calls ignore their context and return
        // the first instance.
        synchronized (PaidV2LifecycleImpl.class) {
            if (instance == null) {
                instance = new PaidV2LifecycleImpl(context, "paidv2_id", "paidv2_creation_time", "PaidV2LifecycleImpl");
            }
            current = instance;
        }
        return current;
    }

    public final void clearStoredId() throws IOException {
        // This uses the same class lock as of(), and resetId runs only when the id key is present
        // in the preferences.
        synchronized (PaidV2LifecycleImpl.class) {
            if (store.preferences.contains(this.idKey)) {
                resetId(false);
            }
        }
    }

    public PaidV2LifecycleImpl(Context context, String idKey, String creationTimeKey, String tag) {
        super(context, idKey, creationTimeKey, tag);
    }
}
