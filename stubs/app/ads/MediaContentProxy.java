// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.IBinder;

public class MediaContentProxy implements MediaContentApi {
    public MediaContentProxy(IBinder binder, String descriptor, int flags) {
    }
}
