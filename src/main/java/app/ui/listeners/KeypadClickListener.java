/*
 * Dispatches keypad clicks on one activity by action code: 0 closes the screen, 1 removes a digit,
 * and any other value dials.
 */
package app.ui.listeners;

import android.view.View;

import com.zentarel.recentdialer.view.Activity.Keypad_Activity;

public final class KeypadClickListener implements View.OnClickListener {
    public final int action;
    public final Keypad_Activity activity;

    public KeypadClickListener(Keypad_Activity keypad_Activity, int action) {
        this.action = action;
        this.activity = keypad_Activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Keypad_Activity keypad_Activity = this.activity;
        switch (action) {
            default: {
                keypad_Activity.callNumber(view);
                return;
            }
            case 1: {
                keypad_Activity.deleteDigit(view);
                return;
            }
            // Action 0 has no body of its own and leaves the switch, reaching finish() below.
            case 0: 
        }
        keypad_Activity.finish();
    }
}
