// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public Parcel newRequest() {
        return null;
    }

    public void call(Parcel data, int code) throws RemoteException {
    }
}
