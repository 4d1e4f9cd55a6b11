// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.content.Context;

public class PreloadManager {
    public PreloadHandle create(Object format, Context context, RequestConfig config, TaggedCallback callback) {
        return null;
    }
}
