package app.drawer;

import B.h_2;

import V.b_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationSavedState extends b_2 {
    public static final Creator<NavigationSavedState> CREATOR = new h_2(11);
    public Bundle bundleState;

    public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the write order: superclass state first, then the bundle.
        this.bundleState = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.bundleState);
    }

    /**
     * Here bundleState stays null until it is assigned. A null bundle writes and reads back as
     * null.
     */
    public NavigationSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
