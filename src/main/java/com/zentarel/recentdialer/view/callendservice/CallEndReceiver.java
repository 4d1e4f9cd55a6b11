package com.zentarel.recentdialer.view.callendservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

/**
 * Watches the phone state and, when a call ends while caller ID is on ("isSHowCallerID"), opens
 * MainCallActivity for the call's number.
 */
public final class CallEndReceiver extends BroadcastReceiver {
    // The state and number of the previous broadcast; the one that ends a call may come without
    // the number.
    public static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    public static String lastNumber;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number != null) {
            lastNumber = number;
        }
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && !TelephonyManager.EXTRA_STATE_IDLE.equals(lastState)) {
            if (lastNumber != null && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isSHowCallerID", false)) {
                Intent start = new Intent(context, MainCallActivity.class);
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                start.putExtra(MainCallActivity.EXTRA_NUMBER, lastNumber);
                context.startActivity(start);
            }
            lastNumber = null;
        }
        lastState = state;
    }
}
