/*
 * Holds the placeholder row SearchContactsAdapter shows when no contact matches; container is
 * assigned after inflation.
 */
package app.calls;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ClearSearchViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ClearSearchViewHolder(View v) {
        super(v);
    }
}
