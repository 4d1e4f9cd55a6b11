package app.calls;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.GenericClickListener;

import clicks.ItemClickListener;

import imagecache.CacheKey;

import imageload.ImageRequestBuilder;
import imageload.ImageRequestManager;

import imageoptions.BaseImageOptions;

import imagesignature.VersionCache;
import imagesignature.VersionCacheKey;
import imagesignature.VersionSignature;

import recent.RecentItem;

import recycler.CallLogRefresher;
import recycler.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds RecentItem rows. The list is kept as passed, not copied, so the caller's later changes
 * show up after the next notify.
 */
public final class RecentItemAdapter extends CallLogRefresher {
    public final Context context;
    public final ItemClickListener listener;
    public final List<RecentItem> items;

    public RecentItemAdapter(Context context, ArrayList<RecentItem> arrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        List<? extends RecentItem> list = this.items;
        // i must be a valid index in items. The holder is always a DividedRowViewHolder because
        // onCreateViewHolder creates only that type.
        final RecentItem recentItem = list.get(i);
        final DividedRowViewHolder dividedRowViewHolder = (DividedRowViewHolder) itemViewHolder;

        dividedRowViewHolder.titleView.setText(recentItem.title);
        dividedRowViewHolder.subtitleView.setText(recentItem.subtitle);
        if (recentItem.showIcon) {
            dividedRowViewHolder.leadingIcon.setVisibility(View.VISIBLE);
        } else {
            dividedRowViewHolder.leadingIcon.setVisibility(View.GONE);
        }

        ImageRequestManager with = com.bumptech.glide.a_2.e(dividedRowViewHolder.adapter.context);
        Integer num = recentItem.imageRes;
        ImageRequestBuilder builder = new ImageRequestBuilder(with.loader, with, Drawable.class, with.context);
        BaseImageOptions option = builder.loadModel(num);
        Context context = builder.context;
        BaseImageOptions themed = (ImageRequestBuilder) option.withTheme(context.getTheme());

        // one version-based cache key per package, created on first use
        String packageName = context.getPackageName();
        ConcurrentHashMap byPackage = VersionCache.byPackage;
        CacheKey versionKey = (CacheKey) byPackage.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // With no package info, a random UUID is used. It never matches a key from an earlier
            // process, so cached images are not reused.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            VersionSignature signature = new VersionSignature(version);
            // The map is shared, so two threads can both miss above. putIfAbsent picks one
            // signature, and the thread that loses uses the one already stored.
            versionKey = (CacheKey) byPackage.putIfAbsent(packageName, signature);
            if (versionKey == null) {
                versionKey = signature;
            }
        }
        // Only these uiMode bits go into the key. An image cached under one night mode is then not
        // reused after the mode changes.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        ((ImageRequestBuilder) themed.withSignature(new VersionCacheKey(nightMode, versionKey))).into(dividedRowViewHolder.trailingIcon);

        dividedRowViewHolder.itemView.setOnClickListener(new GenericClickListener(this, 24, recentItem));

        // The last row hides its divider and gets a bottom margin. Every other row resets the
        // margin to 0 because recycled holders keep their earlier layout params.
        if (i == this.items.size() - 1) {
            dividedRowViewHolder.divider.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) dividedRowViewHolder.itemView.getLayoutParams();
            mlp.bottomMargin = (int) itemViewHolder.itemView.getContext().getResources().getDimension(2131166753);
            dividedRowViewHolder.itemView.setLayoutParams(mlp);
        } else {
            dividedRowViewHolder.divider.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) dividedRowViewHolder.itemView.getLayoutParams();
            mlp2.bottomMargin = (int) 0;
            dividedRowViewHolder.itemView.setLayoutParams(mlp2);
        }

        if (recentItem.showIcon) {
            dividedRowViewHolder.leadingIcon.setVisibility(View.VISIBLE);
        } else {
            dividedRowViewHolder.leadingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new DividedRowViewHolder(this, LayoutInflater.from(this.context).inflate(2131558512, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
