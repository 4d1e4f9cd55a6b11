/*
 * Handles a button of a dialog shown by Permission_Activity: target 0 dismisses the dialog, and
 * any other target opens the system application-details settings screen for this app.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zentarel.recentdialer.view.Activity.Permission_Activity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Permission_Activity activity;
    public final int target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is not used; only target chooses the action.
        int i2 = this.target;
        Permission_Activity activity = this.activity;
        switch (i2){
            case 0:
                dialogInterface.dismiss();
                break;

            default:
                // Opens the app's system settings page
                Context context = activity;
                // The "package:" URI carries this app's package name, which tells the settings
                // screen which app to show.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                break;
        }
    }

    public PermissionDialogListener(Permission_Activity activity, int i) {
        this.target = i;
        this.activity = activity;
    }
}
