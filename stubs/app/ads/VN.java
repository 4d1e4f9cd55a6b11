// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.util.List;

public class VN {
    public boolean m;
    public boolean l;
    public boolean q;
    public List d;
}
