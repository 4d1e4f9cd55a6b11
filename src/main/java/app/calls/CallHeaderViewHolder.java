/*
 * Holds one header row of the call log; CallLogAdapter sets headerText after inflating the row.
 */
package app.calls;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CallHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;
    public CallHeaderViewHolder(View v) {
        super(v);
    }
}
