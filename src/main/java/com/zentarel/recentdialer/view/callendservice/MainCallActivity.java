/*
 * Opens for one number that CallEndReceiver passes under EXTRA_NUMBER. It looks that number up in
 * the contacts for a display name, then gives the pager an adapter that builds each page with the
 * number; the last page also gets the name. The lookup must finish before setAdapter, because
 * createFragment reads contactName.
 */
package com.zentarel.recentdialer.view.callendservice;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zentarel.recentdialer.R;

import layouts.MainCallBinding;
import ui.sms.ContactDetailFragment;
import ui.sms.QuickMessageFragment;
import ui.sms.ScheduleFragment;
import ui.sms.SmsComposeFragment;

/**
 * The after-call screen for the number in EXTRA_NUMBER. Its pager holds four pages: call actions,
 * quick message, reminders and contact.
 */
public final class MainCallActivity extends AppCompatActivity {
    /**
     * Key shared with CallEndReceiver, which puts the ended call's number under it.
     */
    public static final String EXTRA_NUMBER = "number";
    public MainCallBinding binding;
    public String number;
    // The contact's name, or null for a number not in the contacts.
    public String contactName;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new MainCallBinding(getLayoutInflater().inflate(R.layout.activity_main_call, null, false));
        setContentView(this.binding.root);
        this.number = getIntent().getStringExtra(EXTRA_NUMBER);
        // This is an exact text match on the stored number (data1), so a contact saved in another
        // format, with spaces or a country code, is not found. Only the first matching row's name
        // is kept.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name"}, "data1 = ?", new String[]{this.number}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                this.contactName = cursor.getString(0);
            }
            cursor.close();
        }
        // All four pages are kept, so a half-filled page survives a swipe.
        this.binding.pager.setOffscreenPageLimit(3);
        this.binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets the number as both its phone number and its default number; any
                // position past 2 falls to the contact page.
                switch (position) {
                    case 0:
                        SmsComposeFragment compose = new SmsComposeFragment();
                        compose.phoneNumber = number;
                        compose.defaultNumber = number;
                        return compose;
                    case 1:
                        QuickMessageFragment message = new QuickMessageFragment();
                        message.phoneNumber = number;
                        return message;
                    case 2:
                        ScheduleFragment schedule = new ScheduleFragment();
                        schedule.recipient = number;
                        return schedule;
                    default:
                        ContactDetailFragment contact = new ContactDetailFragment();
                        contact.contactName = contactName;
                        contact.contactNumber = number;
                        return contact;
                }
            }

            @Override
            public int getItemCount() {
                // Must match the switch above, which covers positions 0 to 3.
                return 4;
            }
        });
    }
}
