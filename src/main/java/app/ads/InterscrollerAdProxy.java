/*
 * Binder proxy for the interface named in the constructor. getAdView calls K2 with n0's parcel and
 * code 1, then converts the reply through B1.m_2.p.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class InterscrollerAdProxy
extends q6
implements bc {
    public InterscrollerAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 0);
    }

    public final p3.a_2 getAdView() throws RemoteException {
        return B1.m_2.p(this.K2(this.n0(), 1));
    }
}
