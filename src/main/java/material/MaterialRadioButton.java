/*
 * A radio button that can tint its button with colours derived from three theme colours, one for
 * each combination of enabled and checked. The constructor wraps the context in a theme overlay,
 * applies any explicit buttonTint from the attributes, and reads the useMaterialThemeColors flag.
 * When the flag is set and no tint is present by the time the view is attached, onAttachedToWindow
 * installs the derived tint list. That list is built once and cached in materialTintList.
 */
package material;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.R;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The order matches the colour array in getMaterialThemeColorsTintList: enabled and checked,
     * enabled and unchecked, disabled and checked, disabled and unchecked. A negated attribute
     * means that state must be absent.
     */
    public static final int[][] stateSets = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] iArr = new int[4];
            int h = MaterialColors.getColor(this, 2130968835);
            int h2 = MaterialColors.getColor(this, 2130968854);
            int h3 = MaterialColors.getColor(this, 2130968877);

            // Each entry layers one theme colour at an alpha over h3. h at 1.0 gives the enabled
            // checked colour; h2 at 0.54 gives enabled unchecked, and h2 at 0.38 gives both
            // disabled entries.
            iArr[0] = MaterialColors.layer(h3, h, 1.0f);
            iArr[1] = MaterialColors.layer(h3, h2, 0.54f);
            iArr[2] = MaterialColors.layer(h3, h2, 0.38f);
            iArr[3] = MaterialColors.layer(h3, h2, 0.38f);
            this.materialTintList = new ColorStateList(stateSets, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The derived tint is applied only if nothing else set one, so an explicit buttonTint from
        // XML or code takes precedence.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Passing false sets the tint to null, which also removes any tint that was set
        // explicitly.
        CompoundButtonCompat.setButtonTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }

    public MaterialRadioButton(Context context, AttributeSet set, int defStyleAttr) {
        // getContext returns the overlay-wrapped context after this call, so the attributes below
        // are read against the overlay theme.
        super(MaterialThemeOverlay.wrap(context, set, 2130969567, 2132018270), set, 2130969567);
        Context themedContext = getContext();
        int[] iArr = R.styleable.MaterialRadioButton;
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, set, iArr, 2130969567, 2132018270);
        // One index holds an explicit tint, the other the flag, which defaults to false.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // recycle hands the TypedArray back; it must not be read after this.
        attributes.recycle();
    }
}
