// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.text;

public final class TextUtil {
    public static String concat(String first, String second, String third) {
        return null;
    }
}
