/*
 * Drives the after-call flow under Robolectric. PHONE_STATE broadcasts go through the app's
 * receiver, and the tests check whether MainCallActivity is started with the caller's number. The
 * screen is then built directly to exercise its pager pages: quick SMS replies, reminders and the
 * contact card. Each test registers the content providers and grants permissions in setUp, then
 * reads results back through Robolectric shadows: started intents, scheduled alarms, posted
 * notifications and the reminders database. Helpers build the screen, find a page fragment by
 * type, and lay out a RecyclerView so its view holders exist before they are clicked.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;
import com.zentarel.recentdialer.view.callendservice.MainCallActivity;
import com.zentarel.recentdialer.view.callendservice.ReminderReceiver;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.ui.schedule.ScheduleViewHolder;
import ui.sms.ColorViewHolder;
import ui.sms.ContactDetailFragment;
import ui.sms.QuickMessageFragment;
import ui.sms.ScheduleFragment;
import ui.sms.SmsComposeFragment;

/** The after-call screen, started by the phone-state receiver, and its pages. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest {
    /**
     * The Robolectric application used by every helper; broadcasts, preferences, the database and
     * system services are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // A PHONE_STATE broadcast as Android sends it to the manifest-declared CallEndReceiver.
    private void phone(String state, String number) {
        // The call state travels in the "state" extra, and the number is attached only when given,
        // so an IDLE broadcast can arrive without one.
        Intent intent = new Intent("android.intent.action.PHONE_STATE").putExtra("state", state);
        if (number != null) {
            intent.putExtra("incoming_number", number);
        }
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver
        // before the test checks what was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        // Providers and permissions are set up before each test, since the screen reads contacts
        // as it opens.
        TestData.providers();
        TestData.grantAll();
    }

    private MainCallActivity screen(String number) {
        // setup() runs create, start and resume, so the pager and its fragments exist once this
        // returns; the number goes in the same extra the receiver sets.
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class,
                new Intent(app, MainCallActivity.class).putExtra(MainCallActivity.EXTRA_NUMBER, number)).setup().get();
        // Idling lets posted work such as fragment transactions finish before pages are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T> T page(MainCallActivity activity, Class<T> type) {
        // Returns the first attached fragment of the requested class; a missing page fails at once
        // with its class name instead of a null pointer later.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void layout(RecyclerView list) {
        // Robolectric does not lay views out by itself, so without this measure and layout pass
        // findViewHolderForAdapterPosition returns null; 1000 px exact width and at most 1000 px
        // height leave room for the first items to bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void callEndStartsTheScreenOnlyWithCallerIdOn() {
        // With caller ID on, RINGING alone starts nothing; only the following IDLE does, and it
        // carries the number from RINGING although IDLE itself has none.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isSHowCallerID", true).commit();
        phone("RINGING", "5551234");
        assertNull(shadowOf(app).getNextStartedActivity());
        phone("IDLE", null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5551234", started.getStringExtra(MainCallActivity.EXTRA_NUMBER));

        // With the preference off, an OFFHOOK-then-IDLE call starts no activity even though IDLE
        // now carries a number.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isSHowCallerID", false).commit();
        phone("OFFHOOK", "5551234");
        phone("IDLE", "5551234");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void quickMessageStartsTheSmsAppWithItsText() {
        MainCallActivity activity = screen("5551234");
        // The compose page's send button moves the pager to page 1, the quick-message page.
        page(activity, SmsComposeFragment.class).binding.btnSend.performClick();
        assertEquals(1, activity.binding.pager.getCurrentItem());

        QuickMessageFragment message = page(activity, QuickMessageFragment.class);
        // Selecting a row moves the check mark to it; the first row's mark becomes INVISIBLE
        // rather than GONE.
        message.binding.secondRow.performClick();
        assertEquals(View.VISIBLE, message.binding.secondCheck.getVisibility());
        assertEquals(View.INVISIBLE, message.binding.firstCheck.getVisibility());
        // A row's send button starts a SENDTO intent to smsto: plus the caller's number, with that
        // row's text as the sms_body extra.
        message.binding.secondSend.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.SENDTO", sms.getAction());
        assertEquals("smsto:5551234", sms.getDataString());
        assertEquals(message.binding.secondText.getText().toString(), sms.getStringExtra("sms_body"));

        // The fourth row's text is editable, and whatever is typed is what gets sent.
        message.binding.fourthText.setText("own text");
        message.binding.fourthSend.performClick();
        assertEquals("own text", shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void reminderIsStoredListedScheduledAndDeleted() {
        ScheduleFragment schedule = page(screen("5551234"), ScheduleFragment.class);
        // With no reminder stored for this number, the empty view shows.
        assertEquals(View.VISIBLE, schedule.binding.emptyView.getVisibility());
        schedule.binding.addButton.performClick();
        assertEquals(View.VISIBLE, schedule.binding.formLayout.getVisibility());
        // The colour list must be laid out before holder 2 exists; clicking it picks colors[2],
        // which is checked against the stored row below.
        layout(schedule.binding.colorList);
        ((ColorViewHolder) schedule.binding.colorList.findViewHolderForAdapterPosition(2)).binding.clickArea.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        schedule.binding.dateTimePicker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // picked is read back from the picker, so the assertions compare against whatever time the
        // picker combines with the chosen date.
        long picked = schedule.binding.dateTimePicker.getDate();
        schedule.binding.messageInput.setText("call back");
        schedule.binding.saveButton.performClick();

        // Reads the Reminder table straight from the app's private SQLite database, so the test
        // checks what was written rather than what the list shows; exactly one row must exist.
        try (Cursor row = app.openOrCreateDatabase("reminders.db", Context.MODE_PRIVATE, null)
                .rawQuery("SELECT message, time, color, recipient FROM Reminder", null)) {
            row.moveToFirst();
            assertEquals(1, row.getCount());
            assertEquals("call back", row.getString(0));
            assertEquals(picked, row.getLong(1));
            assertEquals(schedule.colors[2], row.getInt(2));
            assertEquals("5551234", row.getString(3));
        }
        // The alarm must fire at exactly the picked time.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(picked, alarm.getTriggerAtMs());
        // Handing the alarm's saved intent to a new receiver simulates the alarm firing; the
        // posted notification's text extra must be the reminder message.
        new ReminderReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("call back", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
        // Clearing notifications lets the final check count only what the second delivery posts.
        notifications.cancelAll();

        // The reminder list is laid out so that holder 0, the saved reminder, can be read and
        // deleted.
        layout(schedule.binding.recyclerView);
        ScheduleViewHolder listed = (ScheduleViewHolder) schedule.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("call back", listed.messageView.getText().toString());
        listed.deleteView.performClick();
        // Delete removes the reminder from the database and the adapter, and brings the empty view
        // back.
        assertEquals(0, schedule.helper.load("5551234").size());
        assertEquals(0, schedule.list.getItemCount());
        assertEquals(View.VISIBLE, schedule.binding.emptyView.getVisibility());
        // The deleted reminder's alarm posts nothing.
        new ReminderReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void contactPageAddsAnUnknownCallerAndShowsAKnownOne() throws Exception {
        MainCallActivity unknown = screen("5551234");
        ContactDetailFragment page = page(unknown, ContactDetailFragment.class);
        assertEquals(View.VISIBLE, page.binding.header.getVisibility());
        page.binding.header.performClick();
        Intent add = shadowOf(unknown).getNextStartedActivity();
        assertEquals(AddNewContact_Activity.class.getName(), add.getComponent().getClassName());
        assertEquals("5551234", add.getStringExtra("phoneNumber"));

        String id = TestData.contact("Ann", "Lee", false, "5559876");
        MainCallActivity known = screen("5559876");
        page = page(known, ContactDetailFragment.class);
        assertEquals(View.GONE, page.binding.header.getVisibility());
        page.binding.viewView.performClick();
        Intent details = shadowOf(known).getNextStartedActivity();
        assertEquals(ContactDetail_Activity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("id"));
        assertEquals("Ann", details.getStringExtra("firstname"));
    }
}
