// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub {
    public BinderStub(String descriptor) {
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
