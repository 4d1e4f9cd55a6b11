/*
 * Runs the buttons of the call-history screen, each acting on the activity's phoneNumber. Action 0
 * goes back, 1 opens the add-contact screen with the number and closes this one, 2 tries a video
 * call, 3 opens an SMS composer, and any other value places a direct call. Failures to start in
 * the last three are caught and shown as a short toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.HistoryShow_Activity;

public final class HistoryActionListener implements View.OnClickListener {
    public final int action;
    public final HistoryShow_Activity activity;

    public HistoryActionListener(HistoryShow_Activity historyShow_Activity, int action) {
        this.action = action;
        this.activity = historyShow_Activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HistoryShow_Activity historyShow_Activity = this.activity;

        switch (action) {
            case 0: {
                historyShow_Activity.onBackPressed();
                return;
            }
            case 1: {
                Intent intent = new Intent(historyShow_Activity, AddNewContact_Activity.class);
                // The number is passed under the key phoneNumber. finish() then removes this
                // screen, so Back from the new screen does not return here.
                intent.putExtra("phoneNumber", historyShow_Activity.phoneNumber);
                historyShow_Activity.startActivity(intent);
                historyShow_Activity.finish();
                return;
            }
            case 2: {
                try {
                    // First tries the platform video-call action. If no installed activity
                    // resolves it, a second intent aimed at one specific app's call action is used
                    // instead.
                    Intent intent = new Intent("com.android.phone.videocall");
                    intent.putExtra("videocall", true);
                    // A null phoneNumber is concatenated as the text null, which gives tel:null.
                    intent.setData(Uri.parse("tel:" + historyShow_Activity.phoneNumber));
                    if (intent.resolveActivity(historyShow_Activity.getPackageManager()) == null) {
                        intent = new Intent();
                        intent.setPackage("com.google.android.apps.tachyon");
                        intent.setAction("com.google.android.apps.tachyon.action.CALL");
                        intent.setData(Uri.parse("tel:" + historyShow_Activity.phoneNumber));
                    }
                    // The fallback intent is not checked with resolveActivity. If that app is
                    // missing, the start throws and the catch shows the toast.
                    historyShow_Activity.startActivity(intent);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(historyShow_Activity, "Video Call is not Supported", 0).show();
                }

                return;
            }
            case 3: {
                try {
                    // SENDTO with an smsto: URI opens a composer addressed to the number, so 12345
                    // gives smsto:12345.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + historyShow_Activity.phoneNumber));
                    historyShow_Activity.startActivity(intent);
                }
                catch (Exception exception) {
                    exception.getMessage();
                    Toast.makeText(historyShow_Activity, "SMS is not Supported", 0).show();
                }

                return;
            }
            default:
        }

        try {
            // ACTION_CALL dials without confirmation and needs the CALL_PHONE permission. A
            // failure here, as in the SMS branch, is reported in a toast.
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + historyShow_Activity.phoneNumber));
            historyShow_Activity.startActivity(intent);
        }
        catch (Exception exception) {
            exception.getMessage();
            Toast.makeText(historyShow_Activity, "Call could not be placed", 0).show();
        }
    }

}
