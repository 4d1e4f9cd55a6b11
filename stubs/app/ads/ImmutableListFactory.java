// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public final class ImmutableListFactory {
    public static ImmutableList copyOf(Object[] elements) {
        return null;
    }
}
