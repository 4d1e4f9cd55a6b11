// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return false;
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return 0;
    }
}
