/*
 * Holds the title view of a section header row; the adapter assigns headerText right after
 * construction.
 */
package app.calls;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
