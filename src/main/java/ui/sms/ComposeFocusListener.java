package ui.sms;

import android.view.View;

/**
 * Selects option 3 of ContactEditFragment when the watched view gains focus.
 */
public final class ComposeFocusListener implements View.OnFocusChangeListener {
    public final ContactEditFragment fragment;

    public ComposeFocusListener(ContactEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus leaves the current selection unchanged.
        if (hasFocus) {
            fragment.selectedIndex = 3;
            fragment.updateSelection();
        }
    }
}
