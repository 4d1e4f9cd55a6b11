/*
 * On a long press, clears the whole number and hides the backspace icon.
 */
package app.ui.listeners;

import android.view.View;

import com.zentarel.recentdialer.view.Activity.Keypad_Activity;

public final class KeypadLongClickListener implements View.OnLongClickListener {
    public final Keypad_Activity activity;

    public KeypadLongClickListener(Keypad_Activity keypad_Activity) {
        this.activity = keypad_Activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Keypad_Activity keypad_Activity = this.activity;
        keypad_Activity.phoneNumberEditText.setText("");
        // Visibility 4 is INVISIBLE, which keeps the icon's layout space. Returning true consumes
        // the long press, so no click follows it.
        keypad_Activity.backspaceImageView.setVisibility(4);
        return true;
    }
}
