/*
 * Parcelable saved state that carries one extra Bundle alongside the superclass state. CREATOR
 * rebuilds it from a Parcel, passing the class loader through when one is given and null
 * otherwise. writeToParcel writes the superclass data before the bundle, which is the order the
 * parcel constructor reads them back in.
 */
package app.drawer;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationSavedState extends AbsSavedState {
    public static final Creator<NavigationSavedState> CREATOR = new ClassLoaderCreator<NavigationSavedState>() {
        @Override
        public NavigationSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new NavigationSavedState(parcel, classLoader);
        }

        @Override
        public NavigationSavedState createFromParcel(Parcel parcel) {
            return new NavigationSavedState(parcel, null);
        }

        @Override
        public NavigationSavedState[] newArray(int size) {
            return new NavigationSavedState[size];
        }
    };
    public Bundle bundleState;

    public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.bundleState = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.bundleState);
    }

    /**
     * Saving path: bundleState starts as null here.
     */
    public NavigationSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
