// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.dialog;

import app.ads.Ap;

public class K_2 {
    public K_2(Ap provider, S2.K_2 settings) {
    }
}
