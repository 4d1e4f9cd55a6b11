// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.List;

public class zz {
    public static zz u(List list) {
        return null;
    }
}
