// Stand-in for a protobuf-lite internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package util;

public final class MethodCodeResolver {
    public static int resolve(int method) {
        return 0;
    }
}
