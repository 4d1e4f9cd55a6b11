// Stand-in for a protobuf-lite internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.proto;

public final class MethodCodeResolver {
    public static int ordinal(int method) {
        return 0;
    }
}
