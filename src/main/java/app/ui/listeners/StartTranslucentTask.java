/*
 * When a Timer fires it on the Timer's own thread, launches Translucent_Activity from the stored
 * Permission_Activity, putting a string resource into the "autostart" extra.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.zentarel.recentdialer.view.Activity.Permission_Activity;
import com.zentarel.recentdialer.view.Activity.Translucent_Activity;

import java.util.TimerTask;

public final class StartTranslucentTask extends TimerTask {
    public final Permission_Activity activity;

    public StartTranslucentTask(Permission_Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context activity = this.activity;
        Intent intent = new Intent(activity, Translucent_Activity.class);
        // setFlags replaces any flags already on the intent with this single value.
        intent.setFlags(536870912);
        intent.putExtra("autostart", activity.getString(2131951652));
        activity.startActivity(intent);
    }
}
