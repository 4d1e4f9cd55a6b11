package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of the colour swatch row (layout item_color).
 */
public final class ColorItemBinding {
    // The swatch, tinted with its colour.
    public final ImageView colorView;
    // Takes the taps on the swatch.
    public final FrameLayout clickArea;
    // Shown only on the selected swatch.
    public final FrameLayout selectionIndicator;

    public ColorItemBinding(RelativeLayout rootView, ImageView colorView, FrameLayout clickArea, ImageView checkIcon, FrameLayout selectionIndicator, int unused) {
        this.colorView = colorView;
        this.clickArea = clickArea;
        this.selectionIndicator = selectionIndicator;
    }
}
