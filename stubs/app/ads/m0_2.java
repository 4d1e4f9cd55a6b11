// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public class m0_2 implements t0_2 {
    public m0_2(long durationUs, long startPosition) {
    }
}
