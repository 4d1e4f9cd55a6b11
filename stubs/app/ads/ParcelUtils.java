// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import app.dynamic.WrappedObject;

public final class ParcelUtils {
    public static void checkFullyRead(Parcel parcel) {
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {
    }

    public static void writeWrapper(Parcel parcel, WrappedObject wrapper) {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
    }
}
