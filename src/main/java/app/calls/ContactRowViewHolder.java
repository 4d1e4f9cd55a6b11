package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields stay null after construction. ContactsAdapter.onCreateViewHolder assigns them from the
 * inflated row before any bind.
 */
public final class ContactRowViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageView photoView;
    public TextView initialView;
    public TextView nameView;
    public ImageView checkView;
    public View divider;
    public CardView cardView;
    public TextView phoneView;

    public ContactRowViewHolder(View view) {
        super(view);
    }
}
