/*
 * Watches a text field for one of two screens chosen by action. With 0, the host must be a
 * Keypad_Activity and each edit re-filters its contact list. Any other value needs a MainActivity
 * and toggles its clear-search button. Each mode uses a different callback, and the callback it
 * leaves unused does nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.dialog.ActivityHolder;

import com.zentarel.recentdialer.view.Activity.Keypad_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final int action;
    public final ActivityHolder host;

    public SearchTextWatcher(ActivityHolder holder, int action) {
        this.action = action;
        this.host = holder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0: {
                ((Keypad_Activity) this.host).contactAdapter.filterContacts(editable.toString());
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.action) {
            case 0:
                break;
            default: {
                int length = charSequence.length();
                MainActivity mainActivity = (MainActivity) this.host;
                ImageView clearButton;
                int visibility;
                // hide the clear button while the search text is empty
                if (length == 0) {
                    clearButton = mainActivity.clearSearchButton;
                    // 8 is GONE, which also frees the button's layout space, while 0 below is
                    // VISIBLE.
                    visibility = 8;
                } else {
                    clearButton = mainActivity.clearSearchButton;
                    visibility = 0;
                }
                clearButton.setVisibility(visibility);
                break;
            }
        }
    }
}
