// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class q6 {
    public q6(IBinder binder, String descriptor, int flags) {
    }

    public Parcel n0() {
        return null;
    }

    public Parcel K2(Parcel data, int code) throws RemoteException {
        return null;
    }

    public void q3(Parcel data, int code) {
    }
}
