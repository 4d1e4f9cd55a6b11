package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;

/**
 * Opens the stored url with a generic VIEW intent, started from the detail activity. When no app
 * handles it, a toast says so.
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
        // An address stored without a scheme, e.g. "example.org", is opened as an http link.
        intent.setData(Uri.parse(Uri.parse(this.url).getScheme() == null ? "http://" + this.url : this.url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link", 0).show();
        }
    }
}
