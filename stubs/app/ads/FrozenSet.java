// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.util.Iterator;

public abstract class FrozenSet {
    public abstract int copyInto(int offset, Object[] dst);

    public abstract boolean contains(Object obj);

    public abstract FrozenList listView();

    public abstract Iterator iterator();

    public abstract FrozenListIterator frozenIterator();

    public abstract boolean isPartial();

    public abstract int size();
}
