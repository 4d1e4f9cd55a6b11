/*
 * Binder proxy whose T1 writes a list into n0's parcel with writeTypedList, then passes the parcel
 * to q3 with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class ParcelListWriter
extends q6
implements cb {
    public ParcelListWriter(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    @Override
    public final void T1(List list) {
        Parcel parcel = this.n0();
        // A null list is written as length -1.
        parcel.writeTypedList(list);
        this.q3(parcel, 1);
    }
}
