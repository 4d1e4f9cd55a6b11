// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public interface V_2 {
    long b(h0_2 input);

    t0_2 e();

    void c(long timeUs);
}
