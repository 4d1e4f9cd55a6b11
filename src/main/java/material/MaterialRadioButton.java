package material;

import compat.ButtonTintCompat;

import styling.StyledAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import attrs.StyleableAttrs;

import colorres.ResourceColors;

import helpers.PermissionHelper;

import themes.ThemeOverlayWrapper;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Each row pairs with the tint colour at the same index. A negative entry means that state
     * must be absent. ColorStateList takes the first matching row, so order matters.
     */
    public static final int[][] stateSets = new int[][]{
            {16842910, 16842912},
            {16842910, -16842912},
            {-16842910, 16842912},
            {-16842910, -16842912}};

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached. A later theme change does not rebuild it.
        if (this.materialTintList == null) {
            int[] iArr = new int[4];
            int h = PermissionHelper.resolveColor(2130968835, this);
            int h2 = PermissionHelper.resolveColor(2130968854, this);
            int h3 = PermissionHelper.resolveColor(2130968877, this);

            // The alphas 1.0, 0.54, 0.38 and 0.38 follow the row order of stateSets.
            iArr[0] = PermissionHelper.layer(h3, 1.0f, h);
            iArr[1] = PermissionHelper.layer(h3, 0.54f, h2);
            iArr[2] = PermissionHelper.layer(h3, 0.38f, h2);
            iArr[3] = PermissionHelper.layer(h3, 0.38f, h2);
            this.materialTintList = new ColorStateList(stateSets, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reapplied only when the flag is set and no button tint exists, so a tint given in XML is
        // kept.
        if (this.useMaterialThemeColors && ButtonTintCompat.getButtonTint(this) == null) setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Passing false clears the tint and does not restore an earlier one.
        ButtonTintCompat.setButtonTint(this, z ? getMaterialThemeColorsTintList() : null);
    }

    public MaterialRadioButton(Context context, AttributeSet set, int defStyleAttr) {
        // The context is wrapped before super runs, so getContext() below returns the wrapped
        // context.
        super(ThemeOverlayWrapper.wrap(context, set, 2130969567, 2132018270), set, 2130969567);
        Context themedContext = getContext();
        int[] iArr = StyleableAttrs.radioButton;
        TypedArray attributes = StyledAttributes.obtain(themedContext, set, iArr, 2130969567, 2132018270);
        // Index 0 holds an explicit tint. Index 1 holds the flag, which defaults to false.
        if (attributes.hasValue(0)) ButtonTintCompat.setButtonTint(this, ResourceColors.colorStateList(themedContext, attributes, 0));
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }
}
