/*
 * Starts a voice or video call to a recents row's number, with action choosing the path. Both
 * paths first reject a null or empty number with a short toast. The voice path places the call
 * directly, and only when CALL_PHONE is already granted; otherwise the tap does nothing and no
 * permission is requested here. The video path tries a video-call intent, falls back to one
 * package's call action when nothing resolves it, and reports any failure with a toast.
 */
package app.calls;

import app.model.CallRecord;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class PhoneCallClickListener implements android.view.View.OnClickListener {
    public final RecentsAdapter adapter;
    public final CallRecord item;
    // 0: voice call, otherwise video call
    public final int action;

    /**
     * RecentsAdapter passes 0 for the call button and 1 for the video call button.
     */
    public PhoneCallClickListener(RecentsAdapter adapter, CallRecord callRecord, int i) {
        this.action = i;
        this.adapter = adapter;
        this.item = callRecord;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                String number = this.item.number;
                if (number == null || number.isEmpty()) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.adapter.context, "Phone number not available", 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:".concat(number)));
                // 0 is PERMISSION_GRANTED. This path has no try/catch, unlike the video path, so
                // an exception from startActivity propagates to the caller.
                if (this.adapter.context.checkSelfPermission("android.permission.CALL_PHONE") == 0) {
                    this.adapter.context.startActivity(intent);
                    return;
                }
                return;
            default:
                 {
                    if (this.item.number == null || this.item.number.isEmpty()) {
                        Toast.makeText(this.adapter.context, "Phone number not available", 0).show();
                        return;
                    }
                    try {
                        Intent intent2 = new Intent("com.android.phone.videocall");
                        intent2.putExtra("videocall", true);
                        intent2.setData(Uri.parse("tel:" + this.item.number));
                        // resolveActivity returns null when no installed activity handles this
                        // intent, and that selects the fallback below.
                        ComponentName resolveActivity = intent2.resolveActivity(this.adapter.context.getPackageManager());
                        Context context = this.adapter.context;
                        if (resolveActivity != null) {
                            context.startActivity(intent2);
                        } else {
                            Intent intent3 = new Intent();
                            intent3.setPackage("com.google.android.apps.tachyon");
                            intent3.setAction("com.google.android.apps.tachyon.action.CALL");
                            intent3.setData(Uri.parse("tel:" + this.item.number));
                            context.startActivity(intent3);
                        }
                    } catch (Exception e) {
                        // Also reached through ActivityNotFoundException when the fallback package
                        // is not installed.
                        e.printStackTrace();
                        Toast.makeText(this.adapter.context, "Video Call is not Supported", 0).show();
                    }
                    return;
                }
        }
    }
}
