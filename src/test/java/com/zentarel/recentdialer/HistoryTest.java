/*
 * Robolectric tests of HistoryShow_Activity, started with the extras a Recents row's history
 * action gives. Calls are seeded into the call log at noon on chosen days. history starts the
 * activity, runs the main looper and lays out the list so that every row is bound. The tests then
 * read the rows' visible texts, the header name and the intents started by the action views.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.HistoryShow_Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history of one number, started with the extras a Recents row's history action gives. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * ContactColor is passed as an int, and an empty photo URI means no photo.
     */
    private static HistoryShow_Activity history(String number, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryShow_Activity.class);
        intent.putExtra("PhoneNumber", number);
        intent.putExtra("ContactName", name);
        intent.putExtra("ContactPhotoUri", "");
        intent.putExtra("ContactColor", 0xff3366cc);
        HistoryShow_Activity a = Robolectric.buildActivity(HistoryShow_Activity.class, intent).setup().get();
        // Runs work posted during setup, such as loading the call log, before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs of 1000x4000 make the list tall enough that all six expected rows become
        // children.
        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 1000, 4000);
        return a;
    }

    /**
     * Only the hour is set, so minutes and seconds stay at their current values. Noon minus whole
     * days places each call on the intended calendar day at any time the test runs.
     */
    private static long noon(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return c.getTimeInMillis();
    }

    /** The visible texts of a row, in view order. */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void listsTheNumbersCallsUnderTheirDays() {
        TestData.providers();
        TestData.grantAll();
        // 65 seconds is one minute and 5 seconds, which the last row must show as "1 min 5 sec".
        TestData.call("5550100", CallLog.Calls.INCOMING_TYPE, noon(0), 65);
        TestData.call("5550100", CallLog.Calls.MISSED_TYPE, noon(1), 0);
        TestData.call("5550100", CallLog.Calls.OUTGOING_TYPE, noon(3), 30);
        // A call from another number, which must not appear.
        TestData.call("5559999", CallLog.Calls.OUTGOING_TYPE, noon(0), 10);

        HistoryShow_Activity a = history("5550100", "Ada Lovelace");
        assertEquals("Ada Lovelace", a.contactNameTextView.getText().toString());
        // Three calls on three days give three day headers plus three call rows: six children.
        assertEquals(6, a.recyclerView.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            rows.add(String.join("|", texts(a.recyclerView.getChildAt(i), new ArrayList<>())));
        }
        // Days run oldest first: "Older" for three days ago, then its outgoing 30-second call.
        assertEquals("Older", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).startsWith("Outgoing|") && rows.get(1).endsWith("|30 sec"));
        assertEquals("Yesterday", rows.get(2));
        // The missed call has only two visible texts, so no duration is shown for it.
        assertEquals(2, rows.get(3).split("\\|").length);
        assertTrue(rows.get(3), rows.get(3).startsWith("Missed|"));
        assertEquals("Today", rows.get(4));
        assertTrue(rows.get(5), rows.get(5).startsWith("Incoming|") && rows.get(5).endsWith("|1 min 5 sec"));
    }

    @Test
    public void unknownNumberShowsUnknownNameAndEachActionStartsItsIntent() {
        TestData.providers();
        TestData.grantAll();
        // A null name makes the screen show "Unknown Name" and the edit icon for adding a contact.
        HistoryShow_Activity a = history("5550100", null);
        assertEquals("Unknown Name", a.contactNameTextView.getText().toString());
        assertEquals(View.VISIBLE, a.nameEditIcon.getVisibility());

        a.dialLayout.performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100", call.getDataString());

        a.smsLayout.performClick();
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5550100", sms.getDataString());

        // The video action also starts an intent with a tel URI for the number.
        a.videoLayout.performClick();
        assertEquals("tel:5550100", shadowOf(a).getNextStartedActivity().getDataString());

        // The edit icon opens AddNewContact_Activity with the number and closes the history
        // screen.
        a.nameEditIcon.performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddNewContact_Activity.class.getName(), add.getComponent().getClassName());
        assertEquals("5550100", add.getStringExtra("phoneNumber"));
        assertTrue(a.isFinishing());
    }
}
