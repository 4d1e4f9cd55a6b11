// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public class z1_2 implements g0_2 {
    public z1_2(int flags) {
    }
}
