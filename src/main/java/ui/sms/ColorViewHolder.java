package ui.sms;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ColorItemBinding;

/**
 * Holder of one colour swatch of CallLogAdapter mode 1; binding is set right after construction.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ColorItemBinding binding;

    public ColorViewHolder(RelativeLayout root) {
        super(root);
    }
}
