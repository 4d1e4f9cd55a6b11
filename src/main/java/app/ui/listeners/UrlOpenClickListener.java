package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;

/**
 * Opens the stored url with a generic VIEW intent, started from the detail activity.
 */
public final class UrlOpenClickListener implements View.OnClickListener {
    public final ContactDetail_Activity activity;
    public final String url;

    public UrlOpenClickListener(ContactDetail_Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context activity = this.activity;
        // Throws if the activity is null, before any intent is built.
        activity.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        activity.startActivity(intent);
    }
}
