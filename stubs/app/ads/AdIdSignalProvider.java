// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.content.Context;

public class AdIdSignalProvider {
    public boolean useAlternateFlag;
    public boolean refresh;
    public Context context;
}
