/*
 * A Parcelable type that also accepts Md listeners through addListener.
 */
package app.ads;

import android.os.Parcelable;

public interface ParcelableCallback
extends Parcelable {
    public void addListener(Md listener);
}
