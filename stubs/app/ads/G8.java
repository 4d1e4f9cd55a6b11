// Stand-in for the ads SDK's flags (app.ads.G8): lets the app's code compile; does nothing.
package app.ads;

import android.content.Context;

public class G8 {
    public static final Object ka = new Object();
    public static final Object O8 = new Object();
    public static final Object P8 = new Object();
    public static final C8 Ja = new C8();

    public static void a(Context context) {
    }
}
