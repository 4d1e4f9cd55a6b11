/*
 * Holds the views of one favorites row. The constructor leaves every field null for outside code
 * to fill, and ContactClickListener toggles initialView, checkView and container during selection.
 */
package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageView photoView;
    public TextView initialView;
    public TextView nameView;
    public ImageView checkView;
    public View divider;
    public CardView cardView;
    public TextView phoneView;

    public FavoriteViewHolder(View view) {
        super(view);
    }
}
