package app.calls;

import android.view.View;
import android.widget.LinearLayout;

import recycler.ItemViewHolder;

/**
 * Holds the single row shown when nothing matches. Its container is visible only while the query
 * is non-empty.
 */
public final class ClearSearchViewHolder extends ItemViewHolder {
    public LinearLayout container;
    public ClearSearchViewHolder(View v) {
        super(v);
    }
}
