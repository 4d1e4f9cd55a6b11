package app.ui.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zentarel.recentdialer.view.Activity.MainActivity;

/**
 * Toolbar clicks for MainActivity. 0 clears the search and hides the keyboard, 1 passes the click
 * to the activity, and any other value clears search focus and opens the side panel.
 */
public final class MainToolbarClickListener implements View.OnClickListener {
    public final int caseId;
    public final MainActivity activity;

    public MainToolbarClickListener(MainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                activity.searchEditText.setText("");
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    activity.searchEditText.setText("");
                }
                activity.hideKeyboard();
                break;
            }
            case 1: {
                activity.onToolbarClick(view);
                return;
            }
            default: {
                activity.searchEditText.clearFocus();
                activity.sidePanel.openDrawer(GravityCompat.START);
            }
        }
    }
}
