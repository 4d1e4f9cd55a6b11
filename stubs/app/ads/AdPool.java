// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.List;

public class AdPool {
    public List ads;

    public void removeExpired() {
    }
}
