// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.dynamic;

import android.os.IBinder;

public final class WrappedObjectStub {
    public static WrappedObject fromBinder(IBinder binder) {
        return null;
    }
}
