// Stand-in for the ads SDK's query-info loader (app.ads.ld): lets the app's code compile; loads nothing.
package app.ads;

import android.content.Context;

public class ld {
    public ld(Context context, I2.a_2 format, Object request, Object extra, int kind) {
    }

    public void n(b3.a_2 callback) {
    }
}
