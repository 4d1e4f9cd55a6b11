// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.content.Context;

public class PaidV1Lifecycle {
    public static PaidIdLifecycle getInstance(Context context) {
        return null;
    }
}
