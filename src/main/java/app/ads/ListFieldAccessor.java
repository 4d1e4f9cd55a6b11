/*
 * Abstract access to a list stored at a long offset inside an object, with clear, get and merge
 * operations. Two shared implementations are exposed as constants.
 */
package app.ads;

import java.util.List;

public abstract class ListFieldAccessor {
    public static final UnsafeAccessor LIST_ACCESSOR = new UnsafeAccessor();
    public static final SafeAccessor OBJECT_ACCESSOR = new SafeAccessor();

    public abstract void clearList(long j, Object obj);

    public abstract List getList(long j, Object obj);

    public abstract void mergeList(long j, Object obj, Object obj2);
}
