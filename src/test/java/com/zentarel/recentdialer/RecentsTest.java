/*
 * Tests for the Recents tab, run over one seeded contact, Anna Bee with number 111. Calls are
 * placed relative to today's local midnight so they fall under Today, Yesterday or Earlier. rows()
 * lays out the tab's static list and reads each row as a bracketed header, or as its name, or as
 * its number when no name is shown. rowsWhen() polls until those rows match, and row() finds a
 * row's holder by that text. The tests cover grouping and order, updates to the log and a
 * recreate, the intents each row action starts, and a video call with no number.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.HistoryShow_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.calls.ContactViewHolder;
import app.calls.HeaderViewHolder;
import app.calls.PhoneCallClickListener;
import app.calls.RecentsAdapter;
import app.contacts.ui.RecentsFragment;
import app.model.CallRecord;

/** The Recents tab lists the call log by day and each row action starts its intent. */
@RunWith(RobolectricTestRunner.class)
public class RecentsTest {
    /**
     * Start of today in the system zone, in epoch millis; offsets from it pick the day group.
     */
    private final long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

    @Before
    public void setUp() throws Exception {
        TestData.providers();
        TestData.grantAll();
        TestData.contact("Anna", "Bee", false, "111");
    }

    /** The rows as shown: "[header]", or the row's name, or its number when it has no name. */
    private List<String> rows() {
        RecyclerView list = RecentsFragment.recyclerView;
        // Exact 1000x5000 specs so every row in these tests is laid out; a position with no holder
        // would give null and fail the cast.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof HeaderViewHolder) {
                rows.add("[" + ((HeaderViewHolder) holder).headerText.getText() + "]");
            } else {
                ContactViewHolder row = (ContactViewHolder) holder;
                rows.add((row.nameText.getVisibility() == View.VISIBLE ? row.nameText : row.numberText).getText().toString());
            }
        }
        return rows;
    }

    private List<String> rowsWhen(List<String> expected) throws Exception {
        // The condition calls rows(), so each poll lays the list out again before comparing.
        MainActivityTest.settle(() -> RecentsFragment.recyclerView.getAdapter() != null && rows().equals(expected));
        return rows();
    }

    private ContactViewHolder row(String shown) {
        List<String> rows = rows();
        // An unknown text gives index -1, and so a null holder.
        return (ContactViewHolder) RecentsFragment.recyclerView.findViewHolderForAdapterPosition(rows.indexOf(shown));
    }

    @Test
    public void listsCallsByDayNewestFirstAndFollowsTheLog() throws Exception {
        // 555 is three days before midnight and 111 four days, both under Earlier; 999 is 12 hours
        // before midnight, under Yesterday.
        TestData.call("555", CallLog.Calls.OUTGOING_TYPE, midnight - 3 * 86400000L, 30);
        TestData.call("111", CallLog.Calls.MISSED_TYPE, midnight - 4 * 86400000L, 0);
        TestData.call("999", CallLog.Calls.INCOMING_TYPE, midnight - 43200000L, 10);
        TestData.call("111", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 10);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // 111 has calls today and four days ago but shows once, as "Anna Bee" under Today, its
        // newest call; 555 is the only Earlier row.
        List<String> expected = Arrays.asList("[Today]", "Anna Bee", "[Yesterday]", "999", "[Earlier]", "555");
        assertEquals(expected, rowsWhen(expected));

        TestData.call("777", CallLog.Calls.OUTGOING_TYPE, System.currentTimeMillis(), 5);
        // 777, called just now, is newer than Anna's call and goes first under Today.
        expected = Arrays.asList("[Today]", "777", "Anna Bee", "[Yesterday]", "999", "[Earlier]", "555");
        assertEquals(expected, rowsWhen(expected));

        controller.recreate(); // a rotation: the new list gets the rows too
        // Runs the work posted by recreate before polling the new list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, rowsWhen(expected));
    }

    private Intent click(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachRowActionStartsItsIntent() throws Exception {
        TestData.call("999", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 1000, 10);
        TestData.call("111", CallLog.Calls.OUTGOING_TYPE, System.currentTimeMillis(), 10);
        Robolectric.buildActivity(MainActivity.class).setup();
        // 111 is a second newer than 999, so "Anna Bee" comes before "999" under Today.
        rowsWhen(Arrays.asList("[Today]", "Anna Bee", "999"));

        // Tapping a row's content opens its action bar; the other row's actions stay closed.
        row("999").contentLayout.performClick();
        assertEquals(View.VISIBLE, row("999").selectedActions.getVisibility());
        assertEquals(View.GONE, row("Anna Bee").selectedActions.getVisibility());

        ContactViewHolder unknown = row("999");
        Intent call = click(unknown.callButtonCard);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:999", call.getDataString());
        // The add action passes the row's number as the "phoneNumber" extra.
        Intent add = click(unknown.addContactButton);
        assertEquals(AddNewContact_Activity.class.getName(), add.getComponent().getClassName());
        assertEquals("999", add.getStringExtra("phoneNumber"));
        Intent sms = click(unknown.smsButton);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:999", sms.getDataString());

        ContactViewHolder known = row("Anna Bee");
        // The video call button on a known row dials its number, "tel:111".
        assertEquals("tel:111", click(known.videoCallButton).getDataString());
        Intent history = click(known.historyButton);
        assertEquals(HistoryShow_Activity.class.getName(), history.getComponent().getClassName());
        assertEquals("111", history.getStringExtra("PhoneNumber"));
        assertEquals("Anna Bee", history.getStringExtra("ContactName"));
        // A contact with no photo sends an empty photo URI string.
        assertEquals("", history.getStringExtra("ContactPhotoUri"));
        // Item 1 is Anna's row, just after the Today header, so its color is the one passed on.
        assertEquals(RecentsFragment.recentsAdapter.items.get(1).color, history.getIntExtra("ContactColor", 0));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        // Once CALL_PHONE is denied, the call button starts nothing.
        assertNull(click(unknown.callButtonCard));
    }

    @Test
    public void aVideoCallWithNoNumberSaysItIsNotAvailable() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CallRecord record = new CallRecord();
        record.number = "";
        // A record with an empty number goes through the listener with an empty adapter; it starts
        // nothing and shows a toast instead.
        new PhoneCallClickListener(new RecentsAdapter(main, new ArrayList<>()), record, 1).onClick(null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Phone number not available", ShadowToast.getTextOfLatestToast());
    }
}
