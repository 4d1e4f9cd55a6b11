/*
 * Runs a dial pad screen. Twelve key layouts feed a non-focusable number field through
 * GenericClickListener, and a SearchTextWatcher follows every change to that field's text. The
 * backspace and call buttons go through KeypadClickListener, and a long press on backspace goes to
 * KeypadLongClickListener. Contacts come from the KeypadContactsLoader that createAdapter returns.
 * bindItems removes duplicates while copying them into the static dialedContacts list, then
 * refills the SearchContactsAdapter's allContacts from it. callNumber and deleteDigit both act on
 * the field's current text.
 */
package com.zentarel.recentdialer.view.Activity;

import app.ui.listeners.GenericClickListener;
import app.ui.listeners.KeypadClickListener;
import app.ui.listeners.KeypadLongClickListener;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.BaseActivity;

import app.calls.SearchContactsAdapter;

import model.Contact;

import adapters.KeypadContactsLoader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Utills.LinearLayoutManagerWithSmoothScroller;

import app.dialog.TypedHolder;

import java.util.ArrayList;
import java.util.List;

public class Keypad_Activity extends BaseActivity {
    /**
     * Static, and replaced with a new list in every onCreate. The adapter's allContacts is a copy
     * of it, refilled from it in bindItems.
     */
    public static ArrayList<Contact> dialedContacts = new ArrayList<>();
    public EditText phoneNumberEditText;
    public ImageView backspaceImageView;
    public ImageView callButton;
    public RecyclerView contactsRecyclerView;
    public SearchContactsAdapter contactAdapter;

    /**
     * Places an ACTION_CALL with a "tel" URI built from the raw field text, which requires the
     * CALL_PHONE permission. If no TelecomManager is returned, nothing happens; an empty field
     * only shows a toast.
     */
    public void callNumber(View view) {
        String phoneNumber = phoneNumberEditText.getText().toString();
        if (!TextUtils.isEmpty(phoneNumber)) {
            TelecomManager manager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            if (manager != null) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.fromParts("tel", phoneNumber, null));
                startActivity(callIntent);
            }
        } else {
            Toast.makeText(this, "Please enter a number", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keypad);

        ImageView backArrow = findViewById(R.id.backImg);
        backArrow.setOnClickListener(new KeypadClickListener(this, 0));
        // Replacing the static list here drops contacts kept by an earlier instance. The adapter
        // copies below therefore both start empty until bindItems runs.
        dialedContacts = new ArrayList<>();
        phoneNumberEditText = findViewById(R.id.et_phoneNumber);
        callButton = findViewById(R.id.iv_call_keypad);
        backspaceImageView = findViewById(R.id.iv_backspace);
        RelativeLayout prevNavigation = findViewById(R.id.clPrevNavigation);
        contactsRecyclerView = findViewById(R.id.recyclerViewKeyboard);
        // The backspace starts hidden, and deleteDigit hides it again whenever the field becomes
        // empty.
        backspaceImageView.setVisibility(View.INVISIBLE);
        int[] buttonIds = new int[]{
                R.id.zero_pad,
                R.id.one_pad,
                R.id.two_pad,
                R.id.three_pad,
                R.id.four_pad,
                R.id.five_pad,
                R.id.six_pad,
                R.id.seven_pad,
                R.id.eight_pad,
                R.id.nine_pad,
                R.id.star_pad,
                R.id.hash_pad
        };

        for (int buttonId : buttonIds) {
            LinearLayout button = findViewById(buttonId);
            // Each key's listener uses code 19 and receives the key layout itself, so one listener
            // class can tell the twelve keys apart.
            button.setOnClickListener(new GenericClickListener(this, 19, button));
        }


        contactsRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(RecyclerView.VERTICAL));
        contactAdapter = new SearchContactsAdapter();
        contactAdapter.searchQuery = "";
        contactAdapter.allContacts = new ArrayList<>(dialedContacts);
        // filteredItems starts as a separate copy, so changing it does not touch allContacts.
        contactAdapter.filteredItems = new ArrayList<>(dialedContacts);
        contactAdapter.activity = this;
        contactAdapter.settings = new TypedHolder((Context) this);
        contactsRecyclerView.setAdapter(contactAdapter);

        backspaceImageView.setOnClickListener(new KeypadClickListener(this, 1));

        backspaceImageView.setOnLongClickListener(new KeypadLongClickListener(this));

        callButton.setOnClickListener(new KeypadClickListener(this, 2));

        // With both focus flags off, the soft keyboard does not open for this field, and the
        // number is entered through the key listeners.
        phoneNumberEditText.setFocusableInTouchMode(false);
        phoneNumberEditText.setFocusable(false);


        phoneNumberEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
    }


    @Override
    public final KeypadContactsLoader createAdapter() {
        return new KeypadContactsLoader(this);
    }


    @Override
    public final void bindItems(List contacts) {
        // A null or empty result leaves both the static list and the adapter untouched, so an
        // empty load keeps the contacts already shown.
        if (contacts != null && !contacts.isEmpty()) {
            dialedContacts.clear();
            for (Contact contact : (List<Contact>) contacts) {
                // contains relies on Contact.equals, so what counts as a duplicate is decided
                // there. Each check scans the whole list, so the cost grows with the square of the
                // contact count.
                if (!dialedContacts.contains(contact)) {
                    dialedContacts.add(contact);
                }
            }
            // If contacts arrive before onCreate has created the adapter, only the static list is
            // updated.
            if (contactAdapter != null) {
                contactAdapter.allContacts.clear();
                contactAdapter.allContacts.addAll(dialedContacts);
                contactAdapter.notifyDataSetChanged();
            }
        }
    }

    public Keypad_Activity() {
        // This passes 0 to BaseActivity, while the About and history screens pass 1; what the
        // value changes is decided in BaseActivity.
        super(0);
    }

    /**
     * Removes the last character of the field; for example "1234" becomes "123". An empty field is
     * left as it is.
     */
    public void deleteDigit(View view) {
        String currentNumber = phoneNumberEditText.getText().toString();

        if (!TextUtils.isEmpty(currentNumber)) {
            StringBuilder updatedNumber = new StringBuilder(currentNumber);
            updatedNumber.deleteCharAt(currentNumber.length() - 1);
            phoneNumberEditText.setText(updatedNumber.toString());
        }

        if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            backspaceImageView.setVisibility(View.INVISIBLE);
        }

        // The cursor is moved to the end so the next key press appends after the last digit.
        phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
    }

}
