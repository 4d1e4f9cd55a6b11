package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemViewHolder;

/**
 * The view fields are assigned by CallLogAdapter after construction, so they stay null until then.
 */
public final class CallLogViewHolder extends ItemViewHolder {
    public ImageView typeIcon;
    public TextView nameView;
    public TextView numberView;
    public TextView durationView;
    public CallLogViewHolder(View v) {
        super(v);
    }
}
