/*
 * Holds one row built for a LanguageAdapter. Its title, subtitle, two icons and divider are looked
 * up once in the constructor, so binding code reads these fields instead of searching the view
 * tree.
 */
package app.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import androidx.recyclerview.widget.RecyclerView;

public final class DividedRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the owning LanguageAdapter, so code working from the holder can reach it.
     */
    public final LanguageAdapter adapter;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final MaterialDivider divider;

    /**
     * If the layout lacks one of these IDs, that field is null; nothing here checks for it.
     */
    public DividedRowViewHolder(LanguageAdapter languageAdapter, View v) {
        super(v);
        this.adapter = languageAdapter;
        this.titleView = v.findViewById(2131362781);
        this.subtitleView = v.findViewById(2131362780);
        this.leadingIcon = v.findViewById(2131361996);
        this.trailingIcon = v.findViewById(2131362215);
        this.divider = v.findViewById(2131362091);
    }
}
