// Stand-in for the consent/ads SDKs' helper (w3.C_2): lets the app's code compile; logs nothing, hashes nothing.
package w3;

import android.content.Context;
import android.util.Pair;

public final class C_2 {
    public static Object b;

    public static void w(Object logger, String event, Pair... params) {
    }

    public static String p(Context context) {
        return "";
    }
}
