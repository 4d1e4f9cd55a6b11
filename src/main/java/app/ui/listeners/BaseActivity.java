/*
 * Provides a base for activities that may feed a loader result into a list. onCreate sets up the
 * window for every variant, and only variant 0 also registers this activity with LoaderManager
 * under id 0. After that, onCreateLoader returns createAdapter()'s loader, and onLoadFinished
 * casts the result to List for bindItems. Both branches create helper, run ActivitySetup.apply and
 * hide the navigation bar: through WindowInsetsController on API 30 and above, through system UI
 * visibility flags below it. Subclasses override createAdapter and bindItems, while the loader
 * callbacks stay final.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.dialog.TypedHolder;

import compat.SystemBarsHelper;

import java.util.List;

import setup.ActivitySetup;

/**
 * Base for list screens. onCreateLoader() hands out the subclass's loader, and loaded results
 * reach bindItems as a List.
 */
public abstract class BaseActivity extends app.dialog.BaseAppActivity implements LoaderManager.LoaderCallbacks {

    /**
     * Created in onCreate in both branches, so it is null if read before onCreate.
     */
    public TypedHolder helper;

    /**
     * Selects the onCreate path. Only 0 starts the loader. Other values call
     * ActivitySetup.apply before creating helper.
     */
    public final int variant;

    public BaseActivity(int variant) {
        this.variant=variant;
    }

    /**
     * Supplies the loader returned by onCreateLoader(). Only the screens that start the loader
     * (variant 0) supply one.
     */
    public Loader createAdapter() {
        // With variant 0 the loader is started, and this null default is what onCreateLoader hands
        // to LoaderManager unless a subclass overrides it.
        return null;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return createAdapter();
    }

    /**
     * Receives the list delivered to onLoadFinished.
     */
    public void bindItems(List compareResults) {
    }

    @Override
    public final void onLoadFinished(Loader delegate, Object items) {
        // The unchecked cast requires the loader to deliver a List; any other result type throws
        // ClassCastException before bindItems runs.
        bindItems((List) items);
    }

    /**
     * bindItems is not called on reset, so a subclass gets no signal here that the loaded data
     * went away.
     */
    @Override
    public final void onLoaderReset(Loader delegate) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if(variant==0) {
            super.onCreate(savedInstanceState);

            // Id 0 with no args; initLoader reuses a loader already registered under id 0, such as
            // after a configuration change, instead of creating another.
            LoaderManager.getInstance(this).initLoader(0, null, this);

            helper = new TypedHolder((Context) this);


            // In this branch ActivitySetup.apply runs after helper is created; the other branch
            // runs it before.
            ActivitySetup.apply(this);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    SystemBarsHelper.applyBehavior(windowInsetsController);
                }
            } else {
                int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Masking uiMode keeps only the night bits. When that value is neither
                // UI_MODE_TYPE_NORMAL nor UI_MODE_NIGHT_YES, all visibility flags are replaced
                // with light status bar, immersive sticky and hide navigation.
                if (nightMode != Configuration.UI_MODE_TYPE_NORMAL && nightMode != Configuration.UI_MODE_NIGHT_YES) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    // This path keeps the existing flags except the light status bar, which it
                    // clears, and adds immersive sticky and hide navigation.
                    decorView.setSystemUiVisibility((decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }

        }else{
            super.onCreate(savedInstanceState);

        // Same window setup as the variant-0 branch, but no loader is started here.
        ActivitySetup.apply(this);
        helper = new TypedHolder((Context) this);

        View v = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowInsetsController controller = v.getWindowInsetsController();
            if (controller != null) {

                controller.hide(WindowInsets.Type.navigationBars());
                SystemBarsHelper.applyBehavior(controller);
            }
        } else {

            int nightMode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (nightMode != Configuration.UI_MODE_TYPE_NORMAL && nightMode != Configuration.UI_MODE_NIGHT_YES) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                v.setSystemUiVisibility((v.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }
        }

    }}
}
