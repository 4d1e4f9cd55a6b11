// Stand-in for a Tink internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public final class ByteKey {
    public static Object of(byte[] bytes) {
        return null;
    }
}
