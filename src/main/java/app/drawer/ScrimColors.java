/*
 * Holds one constant, the alpha channel of a fixed ARGB color, computed at class load.
 */
package app.drawer;

import android.graphics.Color;

public abstract class ScrimColors {
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
