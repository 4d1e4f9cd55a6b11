/*
 * Holds the views of one keypad search result: name, number, photo, two cards and a call button
 * with its icon. The constructor only hands the row view to the superclass, so every field starts
 * null.
 */
package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * All view fields are assigned by SearchContactsAdapter.onCreateViewHolder after construction, not
 * by the constructor.
 */
public final class KeypadContactViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView; public LinearLayout callButton;
    public TextView numberView;
    public ImageView callIcon;
    public CardView colorCard;
    public CardView cardView; public ImageView photo;
    public KeypadContactViewHolder(View v) {
        super(v);
    }
}
