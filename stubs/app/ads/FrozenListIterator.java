// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.util.Iterator;

public interface FrozenListIterator extends Iterator {
}
