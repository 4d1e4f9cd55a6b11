/*
 * Reacts only when focus is gained: losing focus leaves selectedIndex untouched, so option 3 stays
 * chosen until something else sets selectedIndex and calls updateSelection.
 */
package ui.sms;

import android.view.View;

/**
 * Selects option 3 of QuickMessageFragment when the watched view gains focus.
 */
public final class ComposeFocusListener implements View.OnFocusChangeListener {
    public final QuickMessageFragment fragment;

    public ComposeFocusListener(QuickMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.selectedIndex = 3;
            fragment.updateSelection();
        }
    }
}
