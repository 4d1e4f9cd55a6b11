// Stand-in for the fragment library's Fragment.SavedState as PageStateAdapter's copied pager body names it.
package fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentSavedState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
