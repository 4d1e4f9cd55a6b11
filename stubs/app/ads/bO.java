// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public final class bO {
    public static boolean f(int support, boolean allowExceedsCapabilities) {
        return false;
    }

    public static int c(int flags, int mask) {
        return 0;
    }
}
