// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

public class FrozenList {
    public int copyInto(int offset, Object[] dst) {
        return 0;
    }

    public FrozenListIterator listIterator(int index) {
        return null;
    }
}
