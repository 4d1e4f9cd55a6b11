/*
 * Returns a new empty ArrayList with initial capacity 2 on every call.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListSupplier implements Serializable, ObjectFactory {
    @Override
    public Object createList() {
        return new ArrayList(2);
    }
}
