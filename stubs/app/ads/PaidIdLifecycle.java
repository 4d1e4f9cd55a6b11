// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.IOException;

public class PaidIdLifecycle {
    public Store store;
    public String idKey;

    public PaidIdLifecycle(Context context, String idKey, String creationTimeKey, String tag) {
    }

    public ValueHolder obtainId(String adId, String packageName, long lifetime, boolean refresh) throws IOException {
        return null;
    }

    public void resetId(boolean notify) throws IOException {
    }

    public static class Store {
        public SharedPreferences preferences;
    }
}
