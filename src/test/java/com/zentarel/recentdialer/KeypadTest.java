/*
 * Robolectric tests for the dial pad screen, run over two seeded contacts. keypad() seeds the
 * providers, permissions and contacts before it builds the activity, so its first load sees them.
 * settle() waits out that load and lays the list out so rows exist as children. press() clicks pad
 * keys by id. The tests then check the typed text, the filtered contact rows, and the intents that
 * the call and add buttons start.
 */
package com.zentarel.recentdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.Keypad_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The keypad, opened from the drawer with no extras, over seeded contacts. */
@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

    /**
     * Seeding and permissions come before buildActivity().setup(), so whatever the activity reads
     * while it is created already sees both contacts; settle then waits for that load to arrive.
     */
    private Keypad_Activity keypad() throws Exception {
        TestData.providers();
        TestData.grantAll();
        TestData.contact("Ada", "Lovelace", false, "5550100");
        TestData.contact("Alan", "Turing", false, "5551234");
        Keypad_Activity a = Robolectric.buildActivity(Keypad_Activity.class).setup().get();
        settle(a);
        return a;
    }

    private static void settle(Keypad_Activity a) throws Exception {
        // Twenty rounds of a 20 ms real sleep and a main-looper idle, about 400 ms, so work
        // finished on other threads can post back and be run on the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is measured exactly at 1000x2000 and laid out by hand, because nothing else
        // lays views out here; without this the list would have no children to count.
        a.contactsRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        a.contactsRecyclerView.layout(0, 0, 1000, 2000);
    }

    /**
     * Keys are clicked in the order given, so for example five, five, five, one types "5551".
     */
    private static void press(Keypad_Activity a, int... keys) {
        for (int key : keys) {
            a.findViewById(key).performClick();
        }
    }

    @Test
    public void digitsFilterTheListAndBackspaceWidensIt() throws Exception {
        Keypad_Activity a = keypad();
        // "5551" matches only 5551234 and not 5550100, so one row remains; the row's number view
        // is looked up by a raw id.
        press(a, R.id.five_pad, R.id.five_pad, R.id.five_pad, R.id.one_pad);
        settle(a);
        assertEquals("5551", a.phoneNumberEditText.getText().toString());
        assertEquals(1, a.contactsRecyclerView.getChildCount());
        assertEquals("5551234", ((TextView) a.contactsRecyclerView.getChildAt(0).findViewById(2131362777)).getText().toString());

        // Backspace drops the last digit, leaving "555", which both numbers contain, so the list
        // widens back to two rows.
        a.backspaceImageView.performClick();
        settle(a);
        assertEquals(2, a.contactsRecyclerView.getChildCount());

        // A long click clears the whole field and hides the backspace key; no settle is needed
        // because only the text and the visibility are checked.
        a.backspaceImageView.performLongClick();
        assertEquals("", a.phoneNumberEditText.getText().toString());
        assertEquals(View.INVISIBLE, a.backspaceImageView.getVisibility());
    }

    @Test
    public void callDialsTheDigitsOrAsksForThem() throws Exception {
        Keypad_Activity a = keypad();
        // With the field empty, no activity starts and a toast asks for a number instead.
        a.callButton.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());

        // After "5" and "0" the call intent carries "tel:50".
        press(a, R.id.five_pad, R.id.zero_pad);
        a.callButton.performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:50", call.getDataString());
    }

    @Test
    public void noMatchOffersToAddTheDigitsAsAContact() throws Exception {
        Keypad_Activity a = keypad();
        // "99" matches neither contact, so the first row shows its add view; clicking it passes
        // the digits on as the "phoneNumber" extra.
        press(a, R.id.nine_pad, R.id.nine_pad);
        settle(a);
        View add = a.contactsRecyclerView.getChildAt(0).findViewById(2131362339);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddNewContact_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("99", next.getStringExtra("phoneNumber"));
    }

    @Test
    public void hashKeyIsDialledWithTheNumber() throws Exception {
        Keypad_Activity a = keypad();
        press(a, R.id.five_pad, R.id.hash_pad, R.id.one_pad);
        a.callButton.performClick();
        // The number is checked through getSchemeSpecificPart, which returns the decoded part, so
        // the '#' is compared as a plain character whatever form the data string stores it in.
        assertEquals("5#1", shadowOf(a).getNextStartedActivity().getData().getSchemeSpecificPart());
    }
}
