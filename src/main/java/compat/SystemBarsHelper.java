package compat;

import android.view.WindowInsetsController;

/**
 * Lets hidden system bars come back for a moment on a swipe.
 */
public final class SystemBarsHelper {

    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
