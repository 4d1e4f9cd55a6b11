// Stand-in for a media3 internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public final class Log2 {
    public static void warn(String tag, String message, Throwable error) {
    }
}
