package app.calls;

import android.view.View;
import android.widget.TextView;

import recycler.ItemViewHolder;

/**
 * headerText is assigned by CallLogAdapter right after construction and shows the day section
 * label.
 */
public final class HeaderViewHolder2 extends ItemViewHolder {
    public TextView headerText;
    public HeaderViewHolder2(View v) {
        super(v);
    }
}
