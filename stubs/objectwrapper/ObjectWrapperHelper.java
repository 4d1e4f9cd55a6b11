// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package objectwrapper;

import android.os.IBinder;

public final class ObjectWrapperHelper {
    public static ObjectWrapper asInterface(IBinder binder) {
        return null;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return null;
    }
}
