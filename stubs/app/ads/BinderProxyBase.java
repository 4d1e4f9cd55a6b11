// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxyBase {
    public BinderProxyBase(IBinder binder, String descriptor, int flags) {
    }

    public Parcel obtainParcel() {
        return null;
    }

    public void transact(Parcel data, int code) {
    }
}
