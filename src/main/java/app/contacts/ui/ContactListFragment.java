/*
 * Sets up the host window when a contact-list fragment builds its view, then returns no view of
 * its own. It applies ActivitySetup to the host activity and hides the navigation bar in immersive
 * mode. On API 30 and later it uses the WindowInsetsController; on earlier versions it uses legacy
 * system UI flags chosen by night mode. ContactsFragment overrides onCreateView without calling
 * super, so this window setup does not run for it.
 */
package app.contacts.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import loaders.ContactsLoader;

import setup.ActivitySetup;

import java.util.List;

/**
 * Base for fragments that list contacts from a loader. The loader callbacks are final and forward
 * to three abstract hooks, so subclasses implement only those.
 */
public abstract class ContactListFragment extends Fragment
    implements LoaderManager.LoaderCallbacks {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = requireActivity();
    var prefs = context.getSharedPreferences(context.getString(2131951656), Context.MODE_PRIVATE);
    prefs.edit();
    ActivitySetup.apply(requireActivity());
    var activity = requireActivity();
    var decor = activity.getWindow().getDecorView();

    // Hide the navigation bar; status bar icons follow the night mode
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      var ctrl = decor.getWindowInsetsController();
      if (ctrl != null) {
        ctrl.hide(WindowInsets.Type.navigationBars());
        // With this behaviour a swipe shows the bars temporarily, and they hide again afterwards.
        ctrl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      }
    } else {
      // Keeps only the night-mode bits of uiMode for the comparison below.
      int ui = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      int base = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      if (ui == Configuration.UI_MODE_NIGHT_YES || ui == 1) {
        // In night mode the existing flags are kept and only the light-status-bar bit is removed,
        // so the status bar icons stay light. The day branch instead overwrites every flag with
        // the base set.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(flags);
      } else {
        decor.setSystemUiVisibility(base);
      }
    }

    // Null means this base has no content view; a subclass that needs one supplies it by
    // overriding this method.
    return null;
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    return createLoader();
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    // The loader result is passed on as a raw List without a check, so a loader must deliver a
    // List or this cast fails.
    onContactsLoaded((List) data);
  }

  @Override
  public final void onLoaderReset(Loader loader) {
    onContactsCleared();
  }

  /**
   * A new loader is built from this every time onCreateLoader() is called.
   */
  public abstract ContactsLoader createLoader();
  /**
   * May receive null or an empty list; ContactsFragment treats both as "no contacts".
   */
  public abstract void onContactsLoaded(List contacts);
  /**
   * Called on loader reset; ContactsFragment gives its adapter a fresh empty list here.
   */
  public abstract void onContactsCleared();
}
