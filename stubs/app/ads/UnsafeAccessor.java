// Stand-in for a protobuf-lite internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.util.List;

public final class UnsafeAccessor extends ListFieldAccessor {
    @Override
    public void clearList(long offset, Object message) {
    }

    @Override
    public List getList(long offset, Object message) {
        return null;
    }

    @Override
    public void mergeList(long offset, Object message, Object other) {
    }
}
