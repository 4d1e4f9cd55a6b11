// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.client;

import android.os.Parcelable;

public class AdErrorParcel {
    public static Parcelable.Creator CREATOR;

    public Object toLoadError() {
        return null;
    }
}
