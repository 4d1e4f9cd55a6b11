// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public final class eA {
    public static boolean c(Object a, Object b) {
        return false;
    }
}
