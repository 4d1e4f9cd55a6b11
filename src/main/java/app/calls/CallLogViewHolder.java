/*
 * Holds one call log row. The four view fields start null, and CallLogAdapter fills them right
 * after inflating the row layout.
 */
package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CallLogViewHolder extends RecyclerView.ViewHolder {
    public ImageView typeIcon;
    public TextView nameView;
    public TextView numberView;
    public TextView durationView;
    public CallLogViewHolder(View v) {
        super(v);
    }
}
