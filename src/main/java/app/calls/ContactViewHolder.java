/*
 * Holds the view references of one call row. Every field starts null and is filled by
 * RecentsAdapter.onCreateViewHolder right after construction. Binding and the click listeners then
 * read them, and selectedActions, selectedIndicator and rowContainer together show whether the row
 * is expanded.
 */
package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout addContactButton;
    public ImageView avatarIcon;
    public CardView avatarCard;
    public ImageView callTypeIcon;
    public CardView callButtonCard;
    public LinearLayout contentLayout;
    public TextView initialText;
    public TextView nameText;
    public TextView numberText;
    public TextView typeText;
    public ImageView photoImage;
    public LinearLayout rowContainer;
    public LinearLayout selectedActions;
    public View selectedIndicator;
    public LinearLayout historyButton;
    public LinearLayout videoCallButton;
    public LinearLayout smsButton;

    public ContactViewHolder(View view) {
        super(view);
    }
}
