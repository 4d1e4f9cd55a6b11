// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public interface My {
    z0_2 z(int id, int type);

    void x();

    void A(t0_2 seekMap);
}
