// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public abstract class ZN {
    public Format z;

    public ZN(int rendererIndex, Hk trackGroup, int trackIndex) {
    }

    public abstract boolean b(ZN other);

    public abstract int a();
}
