/*
 * Abstract fragment base that does the same window setup as ContactListFragment. onCreateView
 * applies ActivitySetup to the host activity and hides the navigation bar in immersive mode, then
 * returns no view. On API 30 and later it uses the WindowInsetsController; earlier versions get
 * legacy system UI flags chosen by night mode. onCreate is final and only calls super, so
 * subclasses cannot hook it.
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

import setup.ActivitySetup;

public abstract class FullscreenFragment extends Fragment {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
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
        // A swipe shows the bars temporarily, and they hide again afterwards.
        ctrl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      }
    } else {
      // Only the night bits of uiMode are compared below.
      int ui = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      int base = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      if (ui == Configuration.UI_MODE_NIGHT_YES || ui == 1) {
        // Night mode keeps the existing flags minus the light-status-bar bit, so the icons stay
        // light. The day branch overwrites every flag with the base set.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(flags);
      } else {
        decor.setSystemUiVisibility(base);
      }
    }

    // Returning null means no content view; subclasses that need one override onCreateView.
    return null;
  }
}
