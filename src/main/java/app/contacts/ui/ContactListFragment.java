package app.contacts.ui;

import N.Q0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import j0.s_2;

import loaders.ContactsLoader;

import java.util.List;

/**
 * Base for fragments that list contacts from a loader. The callbacks c, h and i are final and
 * forward to three abstract hooks, so subclasses implement only those.
 */
public abstract class ContactListFragment extends s_2
    implements p0.a_2 {
  @Override
  public void B(Bundle savedInstanceState) {
    super.B(savedInstanceState);

    o3.a_2.r(O()).W(this);
  }

  @Override
  public View C(LayoutInflater inflater, ViewGroup container) {
    Context context = O();
    var prefs = context.getSharedPreferences(context.getString(2131951656), Context.MODE_PRIVATE);
    prefs.edit();
    v1.c_2.u(O());
    var activity = O();
    var decor = activity.getWindow().getDecorView();

    // Hide the navigation bar; status bar icons follow the night mode
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      var ctrl = decor.getWindowInsetsController();
      if (ctrl != null) {
        ctrl.hide(WindowInsets.Type.navigationBars());
        Q0_2.r(ctrl);
      }
    } else {
      int ui = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      int base = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      if (ui == Configuration.UI_MODE_NIGHT_YES || ui == 1) {
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(flags);
      } else {
        decor.setSystemUiVisibility(base);
      }
    }

    return null;
  }

  @Override
  public final q0.b_2 c() {
    return createLoader();
  }

  @Override
  public final void h(q0.b_2 loader, Object data) {
    // Casts the loaded data to a raw List. A loader that delivers anything else throws
    // ClassCastException here.
    onContactsLoaded((List) data);
  }

  @Override
  public final void i(q0.b_2 loader) {
    // Called when the loader's data goes away; subclasses must stop showing the previous list.
    onContactsCleared();
  }

  /**
   * A new loader is built from this every time c() is called.
   */
  public abstract ContactsLoader createLoader();
  public abstract void onContactsLoaded(List contacts);
  public abstract void onContactsCleared();
}
