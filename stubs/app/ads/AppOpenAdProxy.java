// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.IBinder;

public class AppOpenAdProxy implements AppOpenAdApi {
    public AppOpenAdProxy(IBinder binder, String descriptor, int flags) {
    }
}
