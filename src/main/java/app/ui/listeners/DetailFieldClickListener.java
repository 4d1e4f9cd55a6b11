package app.ui.listeners;

import android.view.View;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;

/**
 * Routes a click on a detail field to its action. Indexes 0 to 3 go to phone, 4 and 5 (address
 * rows) to the map, and 6 or anything else (email rows) to mail.
 */
public final class DetailFieldClickListener implements View.OnClickListener {
    public final int index;

    public final ContactDetail_Activity activity;
    public final String value;

    public DetailFieldClickListener(ContactDetail_Activity activity, String value, int index) {
        this.index = index;
        this.activity = activity;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        String str = this.value;
        ContactDetail_Activity activity = this.activity;
        // An unknown index falls through to the email action rather than failing.
        switch (i) {
            case 0:
                activity.callNumber(str);
                return;
            case 1:
                activity.callNumber(str);
                return;
            case 2:
                activity.callNumber(str);
                return;
            case 3:
                activity.callNumber(str);
                return;
            case 4:
                activity.openMap(str);
                return;
            case 5:
                activity.openMap(str);
                return;
            case 6:
                activity.sendEmail(str);
                return;
            default:
                activity.sendEmail(str);
                return;
        }
    }
}
