/*
 * Handles a click on the about screen, choosing the outcome from the action code given at
 * construction: 0 closes the activity, and anything else opens the privacy policy screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zentarel.recentdialer.view.Activity.About_Activity;
import com.zentarel.recentdialer.view.Activity.PrivacyPolicy_Activity;

public final class AboutClick implements View.OnClickListener {
    public final About_Activity activity;
    public final int action;

    public AboutClick(About_Activity about_Activity, int i) {
        this.action = i;
        this.activity = about_Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                activity.finish();
                break;
            // Any code other than 0, such as 1 or -1, lands here.
            default:

                // Create an intent to open PrivacyPolicy_Activity
                Intent intent = new Intent(activity, PrivacyPolicy_Activity.class);
                // Start the PrivacyPolicy_Activity using the intent
                activity.startActivity(intent);
                break;
        }
    }
}
