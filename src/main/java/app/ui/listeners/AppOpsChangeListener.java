/*
 * Reacts to app-op changes by checking whether the system_alert_window op is at mode 0 for this
 * app. Once it is, the listener stops watching, turns caller ID on in both the stored preferences
 * and the shared CallerIdState flag, and opens MainActivity from the permission screen. Callbacks
 * that find any other mode change nothing.
 */
package app.ui.listeners;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.callerid.CallerIdState;

import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.Permission_Activity;
import com.zentarel.recentdialer.view.App;

public final class AppOpsChangeListener implements AppOpsManager.OnOpChangedListener {
    public final Permission_Activity activity;
    public final AppOpsManager appOps;

    public AppOpsChangeListener(Permission_Activity activity, AppOpsManager appOps) {
        this.activity = activity;
        this.appOps = appOps;
    }

    @Override
    public final void onOpChanged(String op, String pkg) {
        int myUid = Process.myUid();
        Context context = activity;
        String packageName = context.getPackageName();
        AppOpsManager appOpsManager = appOps;
        // The op and package passed in are ignored. Each callback rechecks this one op, so a
        // change to an unrelated op returns here and the watch stays active.
        if (appOpsManager.checkOpNoThrow("android:system_alert_window", myUid, packageName) != 0) {
            return;
        }
        // Unregistering first means the rest of this method runs once, even if more op changes
        // arrive.
        appOpsManager.stopWatchingMode(this);
        App app = App.appContext;
        app.editor.putBoolean("isSHowCallerID", true);
        // commit writes synchronously, so the flag is stored before MainActivity is started.
        app.editor.commit();
        CallerIdState.enabled = true;
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(32768);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
