// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import android.net.Uri;
import java.util.Map;

public interface M_2 {
    g0_2[] i(Uri uri, Map responseHeaders);
}
