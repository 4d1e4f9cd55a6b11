/*
 * Read-only key set of a FrozenMap: order, iteration and copying come from the backing FrozenList,
 * membership comes from the map, and size comes from the ArrayFrozenMap entry count.
 */
package app.ads;

import java.util.Iterator;

public final class MapKeyView extends FrozenSet {
    public final transient FrozenMap map;
    public final transient FrozenList list;

    public MapKeyView(FrozenMap map, ArrayFrozenList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.list.copyInto(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key that maps to null counts as absent, because membership is a non-null lookup.
        return this.map.get(obj) != null;
    }

    @Override
    public final FrozenList listView() {
        return this.list;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final FrozenListIterator frozenIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        // This cast requires the map to be an ArrayFrozenMap; any other FrozenMap throws
        // ClassCastException.
        return ((ArrayFrozenMap) this.map).entryCount;
    }
}
