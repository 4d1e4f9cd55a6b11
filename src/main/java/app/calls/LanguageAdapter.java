/*
 * Fills each row of a RecyclerView from one LanguageItem: the title, the subtitle, a leading icon
 * shown only for the selected item, and a trailing image loaded through Glide with the context's
 * theme. onCreateViewHolder inflates one layout per row into a DividedRowViewHolder.
 * onBindViewHolder sets the row's content, click handler, divider and bottom margin from the row's
 * position in items. getItemCount reads the same list, so every position passed to
 * onBindViewHolder must still be a valid index in items.
 */
package app.calls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ui.listeners.GenericClickListener;

import app.listeners.ItemClickListener;

import app.model.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds LanguageItem rows. The list is kept as passed, not copied, so the caller's later changes
 * show up after the next notify.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ItemClickListener listener;
    public final List<LanguageItem> items;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> arrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        List<? extends LanguageItem> list = this.items;
        final LanguageItem language = list.get(i);
        // The cast holds because RecyclerView gets its holders only from onCreateViewHolder, which
        // always builds a DividedRowViewHolder.
        final DividedRowViewHolder dividedRowViewHolder = (DividedRowViewHolder) itemViewHolder;

        dividedRowViewHolder.titleView.setText(language.title);
        dividedRowViewHolder.subtitleView.setText(language.subtitle);
        // Both branches set the visibility, because a recycled holder keeps whatever the item
        // bound before it left there.
        if (language.selected) {
            dividedRowViewHolder.leadingIcon.setVisibility(View.VISIBLE);
        } else {
            dividedRowViewHolder.leadingIcon.setVisibility(View.GONE);
        }

        RequestManager with = Glide.with(dividedRowViewHolder.adapter.context);
        Integer num = language.imageRes;
        Context context = dividedRowViewHolder.adapter.context;
        // load(Integer) keys the cached image by the app version and the night mode bits of
        // uiMode, so an image cached under one night mode is not reused after the mode changes.
        with.load(num).theme(context.getTheme()).into(dividedRowViewHolder.trailingIcon);

        // The handler is rebuilt on each bind so it carries this row's LanguageItem and not one
        // from an earlier use of the recycled view.
        dividedRowViewHolder.itemView.setOnClickListener(new GenericClickListener(this, 24, language));

        // Only the last row hides its divider and gets a bottom margin from a dimension resource.
        // With 3 items, position 2 takes this branch and positions 0 and 1 take the else. The else
        // resets the margin to 0 so that a recycled former last row does not keep the gap.
        if (i == this.items.size() - 1) {
            dividedRowViewHolder.divider.setVisibility(View.GONE);
            // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams;
            // setLayoutParams is called so the changed margin is applied.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) dividedRowViewHolder.itemView.getLayoutParams();
            mlp.bottomMargin = (int) itemViewHolder.itemView.getContext().getResources().getDimension(2131166753);
            dividedRowViewHolder.itemView.setLayoutParams(mlp);
        } else {
            dividedRowViewHolder.divider.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) dividedRowViewHolder.itemView.getLayoutParams();
            mlp2.bottomMargin = 0;
            dividedRowViewHolder.itemView.setLayoutParams(mlp2);
        }

        if (language.selected) {
            dividedRowViewHolder.leadingIcon.setVisibility(View.VISIBLE);
        } else {
            dividedRowViewHolder.leadingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false, so the parent supplies layout params but the view is not added;
        // RecyclerView attaches it itself.
        return new DividedRowViewHolder(this, LayoutInflater.from(this.context).inflate(2131558512, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
