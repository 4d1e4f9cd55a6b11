/*
 * Handles a reminder alarm. It checks by the intent's id that the row still exists in the Reminder
 * table, creates the notification channel on Android O and later, and posts a notification built
 * from the intent's recipient, message and colour extras.
 */
package com.zentarel.recentdialer.view.callendservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zentarel.recentdialer.R;

import app.data.ReminderHelper;

/**
 * Posts the notification of a reminder when its alarm goes off (ScheduleFragment.schedule), unless
 * the reminder was deleted.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A reminder deleted since its alarm was set posts nothing.
        if (DatabaseUtils.queryNumEntries(new ReminderHelper(context).database, "Reminder", "_id = ?",
                new String[]{String.valueOf(intent.getIntExtra("id", 0))}) == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing "reminder" channel again keeps its importance and settings, so
            // this can run on every alarm.
            manager.createNotificationChannel(new NotificationChannel("reminder", context.getString(R.string.aftercall_reminder_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.aftercall_reminder_title, intent.getStringExtra("recipient")))
                .setContentText(intent.getStringExtra("message"))
                .setColor(intent.getIntExtra("color", 0))
                .setAutoCancel(true);
        // The reminder id doubles as the notification id, so a later alarm with the same id
        // replaces the earlier notification. A missing id extra reads as 0, both here and in the
        // check above.
        manager.notify(intent.getIntExtra("id", 0), builder.build());
    }
}
