/*
 * Bundles many unrelated roles in one class: each instance holds an int kind and one untyped
 * target, and most methods cast target to the type their role needs, so only the methods that
 * match the constructor used will work. Roles include Glide loader and fetcher factories, action
 * bar toggle hooks for an N_2 delegate, CoordinatorLayout inset handling, ViewPager2 and date
 * picker callbacks, byte-stream reading helpers, a reusable StringBuilder, Lottie trim paths,
 * webview setup reporting with retries on a Z2.g_2, and a URI-plus-timestamp record on an h0_2.
 * logEvent writes the record that hasRecordedTime and isRefreshExpired later read.
 */
package app.signal;

import B1.v_2;

import I1.j_2;
import I1.k_2;

import I2.f_2;

import N.s0_2;

import P2.r_2;

import R2.h_2;

import Z2.o_2;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.TintTypedArray;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Pools;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;

import com.zentarel.recentdialer.view.callendservice.custom.DateTimePicker;
import com.google.android.material.behavior.SwipeDismissBehavior;

import datepicker.OnDateSetListener;
import datepicker.PickerListener;

import app.dialog.N_2;
import app.dialog.PickedDateListener;

import i3.i_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads.G8;
import app.ads.Ig;
import app.ads.c4_2;
import app.ads.d4_2;
import app.ads.eB;
import app.ads.eo;
import app.ads.f9;
import app.ads.hf;
import app.ads.ld;
import app.ads.pg;

import ui.sms.ScheduleFragment;

import w3.C_2;
import w3.V_2;
import w3.W_2;
import w3.X_2;
import w3.Y_2;
import w3.d0_2;
import w3.g0_2;
import w3.g_2;
import w3.t_2;

import app.tasks.e0_2;
import app.tasks.h0_2;
import app.tasks.w_2;

public class ComponentWrapper implements
        ActionBarDrawerToggle.Delegate, OnApplyWindowInsetsListener, CancellationSignal.OnCancelListener,
        AccessibilityViewCommand, FactoryPools.Factory,
        ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory,
        k_2, PickerListener, Ig,
        c4_2, eB,
        j3.c_2, W_2, Response.ErrorListener {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Shared by every role; a kind paired with a target of the wrong type fails with
     * ClassCastException at the first cast. The no-argument and SwipeDismissBehavior constructors
     * leave it null.
     */
    public Object target;

    /**
     * Builds a w3.d_2 from the Application held in target and throws IllegalStateException if none
     * is set. Fields are filled in dependency order: b first, then c, d, e and f, which later
     * steps read back through casts, so moving an assignment below its first read would pass null
     * into the g_2, a_2 or g0_2 constructors.
     */
    public final w3.d_2 createDependencies() {
        Application application = (Application) this.target;
        if (application == null) {
            String name = String.valueOf(Application.class.getCanonicalName());
            throw new IllegalStateException(name.concat(" must be set"));
        }
        w3.d_2 component = new w3.d_2();
        // The component refers to itself through field a.
        component.a = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        A2.c_2 applicationFactory = new A2.c_2(application);
        component.b = applicationFactory;
        component.c = V_2.b(new V4.c_2(23, applicationFactory));
        component.d = V_2.b(C_2.b);
        PickedDateListener componentFactory = new PickedDateListener(28, component);
        component.e = componentFactory;
        component.f = V_2.b(new PickedDateListener(componentFactory));
        // Reads back the value just stored in c; the cast holds only because V_2.b returns an X_2.
        X_2 primaryProvider = (X_2) component.c;
        component.g = new d0_2(applicationFactory, primaryProvider);
        X_2 singletonProvider = V_2.b(new w3.c_2());
        component.h = singletonProvider;
        g_2 secondaryFactory = new g_2(applicationFactory, primaryProvider);
        component.i = secondaryFactory;
        w3.a_2 combinedFactory = new w3.a_2(singletonProvider, secondaryFactory, primaryProvider);
        component.j = combinedFactory;
        X_2 staticProvider = (X_2) component.d;
        X_2 scopedProvider = (X_2) component.f;
        X_2 derivedProvider = (X_2) component.g;
        g0_2 rootFactory = new g0_2(applicationFactory, staticProvider, primaryProvider, scopedProvider,
                derivedProvider, combinedFactory, singletonProvider);
        component.k = rootFactory;
        component.l = V_2.b(new a3.a_2(primaryProvider, rootFactory, scopedProvider, 2));
        return component;
    }

    /**
     * G8.a(context) runs before either flag is read. When both flags are true the load is posted
     * to the T2.b_2.b executor through s0_2; otherwise an ld is built and n is called on the
     * calling thread. request may be null, and the direct path then passes null in place of
     * request.a.
     */
    public static void loadBannerAd(
            Context context, f_2 request, b3.a_2 callback) {
        I2.a_2 format = I2.a_2.BANNER;
        G8.a(context);
        if ((Boolean) f9.j.l() && (Boolean) r_2.d.c.a(G8.ka)) {
            T2.b_2.b.execute(new s0_2(context, format, request, null, callback, 2));
        } else {
            (new ld(context, format,
                    request == null ? null : request.a, null, 0)).n(callback);
        }

    }

    /**
     * Failure path of webview setup: reports an "sgf" event carrying the error message, format
     * BANNER and the current attempt count Z, then logs the error.
     */
    @Override
    public final void D(Throwable error) {
        O2.k_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        C_2.w(((Z2.g_2) this.target).H, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((Z2.g_2) this.target).Z.get())));
        T2.g_2.e("Failed to initialize webview for loading SDKCore. ", error);
        // Retries only while flag O8 is on, d has not set Y, and Z before increment is below the
        // P8 limit. Z grows only when the first two checks pass; with Z starting at 0 and a limit
        // of 3, counts 0, 1 and 2 retry and the call that sees 3 stops.
        if ((Boolean) r_2.d.c.a(G8.O8) && !((Z2.g_2) this.target).Y.get() && ((Z2.g_2) this.target).Z.getAndIncrement() < (Integer) r_2.d.c.a(G8.P8)) {
            ((Z2.g_2) this.target).Z3();
        }

    }

    /**
     * Each call returns a new v_2 built from the four GlideExecutor fields and the A, B and C
     * fields of the C4.c_2 target.
     */
    @Override
    public final Object create() {
        C4.c_2 source = (C4.c_2) this.target;
        return new v_2((GlideExecutor) source.w, (GlideExecutor) source.x, (GlideExecutor) source.y, (GlideExecutor) source.z,
                (B1.w_2) source.A, (B1.y_2) source.B, (Pools.Pool) source.C);
    }

    /**
     * True when the timestamp kept in storage V is positive, so zero or a negative value counts as
     * never recorded; logEvent is what writes it.
     */
    public final boolean hasRecordedTime() {
        z3.V_2 storage = ((h0_2) this.target).D;
        h0_2.e(storage);
        return storage.V.a() > 0L;
    }

    /**
     * Success path: when O8 is on, reports "sgs" with the same parameters as the failure event and
     * sets Y, which stops D from retrying on any later failure.
     */
    @Override
    public final void d(Object result) {
        o_2 webView = (o_2) result;
        T2.g_2.b("Initialized webview successfully for SDKCore.");
        if ((Boolean) r_2.d.c.a(G8.O8)) {
            eo logger = ((Z2.g_2) this.target).H;
            Pair[] params = new Pair[5];
            params[0] = new Pair("se", "query_g");
            params[1] = new Pair("ad_format", "BANNER");
            params[2] = new Pair("rtype", Integer.toString(6));
            params[3] = new Pair("scar", "true");
            params[4] = new Pair("sgi_rn", Integer.toString(((Z2.g_2) this.target).Z.get()));
            C_2.w(logger, "sgs", params);
            ((Z2.g_2) this.target).Y.set(true);
        }

    }

    /**
     * All four arguments are ignored; h0 is called only when a listener is set.
     */
    @Override
    public final void X(String url, int code, String description, boolean flag) {
        pg listener = ((h_2) this.target).z;
        if (listener != null) {
            listener.h0();
        }

    }

    /**
     * Compares the time elapsed since logEvent stored its timestamp with the limit that C.B gives
     * for w_2.V. Example: stored 1,000 ms, now 5,000 ms, limit 3,000 ms gives 4,000 > 3,000, so
     * true. With no stored time the result is false, not expired.
     */
    public final boolean isRefreshExpired() {
        if (!this.hasRecordedTime()) {
            return false;
        } else {
            ((h0_2) this.target).J.getClass();
            long now = System.currentTimeMillis();
            z3.V_2 storage = ((h0_2) this.target).D;
            h0_2.e(storage);
            return now - storage.V.a() > ((h0_2) this.target).C.B(null, w_2.V);
        }
    }

    @Override
    public final void r(d4_2 callback) {
        ((hf) this.target).c(callback);
    }

    @Override
    public final Object a() {
        return new t_2((Application) ((Y_2) this.target).a());
    }

    /**
     * Walks the list from last to first and skips null and hidden entries.
     */
    public final void drawPaths(Path path) {
        for (int index = ((List) this.target).size() - 1; index >= 0; --index) {
            TrimPathContent content = (TrimPathContent) ((List) this.target).get(index);
            if (content != null && !content.isHidden()) {
                // Start and end are kept as percentages and offset as degrees, so 25, 75 and 90
                // become 0.25, 0.75 and 0.25.
                float start = content.getStart().getValue() / 100.0F;
                float end = content.getEnd().getValue() / 100.0F;
                float offset = content.getOffset().getValue() / 360.0F;
                Utils.applyTrimPathIfNeeded(path, start, end, offset);
            }
        }

    }

    @Override
    public final void n0(g3.b_2 listener) {
        ((i_2) this.target).n0(listener);
    }

    /**
     * Nothing is stored when g() is true. Otherwise params become a relative URI whose path is
     * origin, and that URI goes to U while the current time goes to V. Example: origin null and
     * params {src=mail} give "auto?src=mail". Empty params leave both values unchanged.
     */
    public final void logEvent(String origin, Bundle params) {
        e0_2 scheduler = ((h0_2) this.target).F;
        h0_2.f(scheduler);
        scheduler.u();
        if (!((h0_2) this.target).g()) {
            String uri;
            if (params.isEmpty()) {
                uri = null;
            } else {
                String path = origin == null || origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                uri = builder.build().toString();
            }

            // Guards against a null URI from empty params; the URI and its time are written
            // together, URI first.
            if (!TextUtils.isEmpty(uri)) {
                z3.V_2 storage = ((h0_2) this.target).D;
                h0_2.e(storage);
                storage.U.e(uri);
                z3.V_2 timeStorage = ((h0_2) this.target).D;
                h0_2.e(timeStorage);
                ((h0_2) this.target).J.getClass();
                long now = System.currentTimeMillis();
                timeStorage.V.c(now);
            }
        }

    }

    @Override
    public final Context getActionBarThemedContext() {
        return ((N_2) this.target).x();
    }

    /**
     * True only when an action bar exists and bit 4 of its display options is set.
     */
    @Override
    public final boolean isNavigationVisible() {
        N_2 delegate = (N_2) this.target;
        delegate.A();
        ActionBar actionBar = delegate.K;
        return actionBar == null ? false : (actionBar.getDisplayOptions() & 4) != 0;
    }

    /**
     * Always returns true. The pager moves back one item with animation only when user input is
     * enabled on the host pager.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) view;
        O0.k_2 provider = (O0.k_2) this.target;
        // The index comes from the view passed in, but the move is made on the provider's pager B.
        // For item 0 the index is -1, which ViewPager2.setCurrentItem clamps to 0.
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 hostPager = provider.B;
        if (hostPager.isUserInputEnabled()) {
            hostPager.setCurrentItem(previousItem, true);
        }

        return true;
    }

    // Slides the visible range by one step when the position leaves it.
    @Override
    public final void onPositionChanged(int position) {
        // With range 10–20 and step 5, position 21 gives 15–25 and position 9 gives 5–15. Each
        // call moves one step, whatever the distance.
        if (position > ((DateTimePicker) this.target).rangeEnd) {
            ((DateTimePicker) this.target).getClass();
            ((DateTimePicker) this.target).rangeEnd += ((DateTimePicker) this.target).rangeStep;
            ((DateTimePicker) this.target).rangeStart += ((DateTimePicker) this.target).rangeStep;
        } else if (position < ((DateTimePicker) this.target).rangeStart) {
            ((DateTimePicker) this.target).getClass();
            ((DateTimePicker) this.target).rangeEnd -= ((DateTimePicker) this.target).rangeStep;
            ((DateTimePicker) this.target).rangeStart -= ((DateTimePicker) this.target).rangeStep;
        }

    }

    /**
     * Does nothing when no action bar exists after A().
     */
    @Override
    public final void setActionBarUpIndicator(Drawable drawable, int descriptionRes) {
        N_2 delegate = (N_2) this.target;
        delegate.A();
        ActionBar actionBar = delegate.K;
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(descriptionRes);
        }

    }

    /**
     * Kind 13 reads from the AssetManager target. Every other kind expects a ModelCache target.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 13:
                // Passes itself as the fetcher factory, so buildFetcher below supplies the stream
                // fetchers.
                return new AssetUriLoader((AssetManager) this.target, this);
        }

        return new HttpGlideUrlLoader((ModelCache) this.target);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        Context context = this.getActionBarThemedContext();
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, null, new int[]{2130969177});
        Drawable drawable = array.getDrawable(0);
        // recycle comes after getDrawable, so the drawable is read before the typed array is
        // returned to the system.
        array.recycle();
        return drawable;
    }

    @Override
    public final void setActionBarDescription(int descriptionRes) {
        N_2 delegate = (N_2) this.target;
        delegate.A();
        ActionBar actionBar = delegate.K;
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(descriptionRes);
        }

    }

    @Override
    public final DataFetcher buildFetcher(AssetManager manager, String path) {
        return new StreamAssetPathFetcher(manager, path);
    }

    /**
     * Pairs with drainBuilder; the kind 18 constructor supplies the StringBuilder this needs.
     */
    public final void appendChar(char character) {
        ((StringBuilder) this.target).append(character);
    }

    /**
     * Copies the picker's current date into the ScheduleFragment held by the listener. The cast
     * needs dateSetListener to be a PickedDateListener whose target is that fragment.
     */
    @Override
    public final void onDateChanged() {
        DateTimePicker picker = (DateTimePicker) this.target;
        OnDateSetListener listener = picker.dateSetListener;
        if (listener != null) {
            long date = picker.getDate();
            ((ScheduleFragment) ((PickedDateListener) listener).target).selectedDate = date;
        }
    }

    @Override
    public final void onCancel() {
        ((j0.d0_2) this.target).a();
    }

    /**
     * Kind 16 is App's config request listener. A failed request changes nothing: the app goes on
     * without the config.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    public final String drainBuilder() {
        // setLength(0) empties the builder but keeps its capacity for reuse, so a second call with
        // nothing appended returns "".
        String text = ((StringBuilder) this.target).toString();
        ((StringBuilder) this.target).setLength(0);
        return text;
    }

    /**
     * Gives access to the activity's support FragmentManager; releaseController below flushes its
     * queue.
     */
    public final FragmentManager getController() {
        return ((FragmentActivity) this.target).getSupportFragmentManager();
    }

    /**
     * Only acts when the insets differ from the layout's last ones. Drawing stays enabled while
     * there is a top inset or a background exists.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Objects.equals accepts a null last value, so the first non-null insets always count as a
        // change.
        if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
            boolean willNotDraw = true;
            boolean hasInset;
            if (insets.getSystemWindowInsetTop() > 0) {
                hasInset = true;
            } else {
                hasInset = false;
            }

            boolean drawStatusBarBackground = hasInset;
            if (drawStatusBarBackground || layout.getBackground() != null) {
                willNotDraw = false;
            }

            layout.setWillNotDraw(willNotDraw);
            if (!insets.isConsumed()) {
                int index = 0;

                for (int childCount = layout.getChildCount(); index < childCount; ++index) {
                    View child = layout.getChildAt(index);
                    if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                        break;
                    }
                }
            }

            // Relayout is requested only when the insets changed.
            layout.requestLayout();
        }

        // Returns the insets as received, without consuming them.
        return insets;
    }

    /**
     * executePendingTransactions runs queued fragment transactions at once and must be called on
     * the main thread.
     */
    public final void releaseController() {
        ((FragmentActivity) this.target).getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Fills buffer from index 0 until length bytes are read or the stream ends, and returns the
     * count. A length of 0 returns 0. End of stream before any byte throws j_2, while a short read
     * after some bytes returns the shorter count: length 8 with 5 bytes left returns 5.
     */
    @Override
    public final int p(int length, byte[] buffer) throws IOException {
        int total = 0;

        int read;
        for (read = total; total < length; total += read) {
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }

        if (total == 0 && read == -1) {
            throw new j_2();
        } else {
            return total;
        }
    }

    /**
     * Skips up to count bytes; a negative count returns 0. The result is count minus what was left
     * unskipped, so a count of 10 with 4 bytes left returns 4.
     */
    @Override
    public final long b(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        } else {
            long remaining = count;
            long skippedTotal = 0L;

            while (skippedTotal < count) {
                long skipped;
                // When skip makes no progress, one byte is read to tell a stall from end of
                // stream: a byte counts as one skipped, and -1 ends the loop.
                if ((skipped = ((InputStream) this.target).skip(remaining)) <= 0L) {
                    if (((InputStream) this.target).read() == -1) {
                        break;
                    }

                    skipped = 1L;
                }

                skippedTotal += skipped;
                remaining -= skipped;
            }

            count -= remaining;
            return count;
        }
    }

    /**
     * Returns the next byte as 0–255 and throws j_2 at end of stream instead of returning -1.
     */
    @Override
    public final short c() throws IOException {
        int value = ((InputStream) this.target).read();
        if (value != -1) {
            return (short) value;
        } else {
            throw new j_2();
        }
    }

    @Override
    public final int h() throws IOException {
        // Big-endian: Java evaluates the left call first, so bytes 0x12 then 0x34 give 0x1234.
        return this.c() << 8 | this.c();
    }

    /**
     * Configures the behavior and leaves target null. Alpha starts fading at 10% and ends at 60%
     * of the swipe distance; the clamps keep both values in 0–1. Direction 0 is
     * SWIPE_DIRECTION_START_TO_END.
     */
    public ComponentWrapper(SwipeDismissBehavior behavior) {
        this.kind = 29;
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    public ComponentWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ComponentWrapper(z3.Y_2 scope) {
        this.kind = 26;
        M5.y_2.o(scope);
        this.target = scope;
    }

    /**
     * Kind 14 gets a ModelCache, kind 18 a 1024-capacity StringBuilder, and every other kind an
     * empty ArrayList.
     */
    public ComponentWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.target = new ModelCache();
                break;
            case 18:
                this.target = new StringBuilder(1024);
                break;
            default:
                this.target = new ArrayList();
                break;
        }

    }

    /**
     * Kind 24 with target null; only the methods that never read target work here, such as
     * buildFetcher, teardown and onErrorResponse.
     */
    public ComponentWrapper() {
        this.kind = 24;
    }
}
