// Stand-in for the ads SDK's ad-data holder (y5_2) used by ContactsTask type 2: lets the app's code compile; does nothing.
package app.ads;

import android.net.Uri;

public class y5_2 {
    public y5_2 b;

    public static Uri d(Uri uri, Object data) throws z5_2 {
        return uri;
    }

    public Object e(Object source) {
        return null;
    }
}
