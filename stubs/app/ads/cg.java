// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.Collection;

public class cg {
    public int N;
    public Collection O;
}
