package support;

import android.view.View;

/**
 * View lookup of the generated view bindings.
 */
public final class ViewLookup {
    // Returns the view with the id inside root, or null when root has none.
    public static View findChildView(int id, View root) {
        return root.findViewById(id);
    }
}
