/*
 * Builds a call history screen for one phone number passed in the launching Intent. It first
 * starts a native ad load. It then queries the system call log for rows whose number equals that
 * string, oldest first, and turns each row into a CallLogEntry holding a type label, a display
 * time, the duration and the raw Date; the resulting list feeds a CallLogAdapter. The header then
 * gets the contact photo or a default avatar, a background tint chosen by the "contacts_color"
 * setting, and the name or an "Unknown Name" placeholder. Clicks on back, name edit, video, SMS
 * and dial all go to HistoryActionListener with codes 0 to 4.
 */
package com.zentarel.recentdialer.view.Activity;

import helpers.CallTypeLabels;

import app.ui.listeners.HistoryActionListener;
import app.ui.listeners.BaseActivity;

import app.calls.CallLogAdapter;

import model.CallLogEntry;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DeferredAction;

import com.zentarel.recentdialer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import app.dialog.TypedHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ads.NativeAdLoader;

public class HistoryShow_Activity extends BaseActivity {
    public LinearLayout dialLayout, smsLayout, videoLayout;
    public ImageView avatarImage;
    public String contactName;
    public String contactPhotoUri;
    public TextView contactNameTextView;
    public TextView contactNumberTextView;
    public RecyclerView recyclerView;
    public CardView cardView;
    public CallLogAdapter callLogAdapter;
    public ImageView ivContactPhoto;
    public TypedHolder settingsManager;
    public ImageView nameEditIcon;
    public String phoneNumber;

    public HistoryShow_Activity() {
        super(1);
    }

    @Override
    public final void onBackPressed() {


        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_show);

        TemplateView templateView = findViewById(R.id.native_ad_view);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_layout_none);

        SharedPreferences sharedPreference = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        // The ad unit id comes from the "USER PREFS" file under "admnativeid", with "ca" returned
        // when nothing is stored.
        String adMobId = sharedPreference.getString("admnativeid", "ca");
        NativeAdLoader.loadNativeAd(this, templateView, shimmerFrameLayout, adMobId);

        ImageView backArrow = findViewById(R.id.backImg);

        backArrow.setOnClickListener(new HistoryActionListener(this, 0));

        settingsManager = new TypedHolder((Context) this);
        // Any of these three extras may be null. Name and photo are checked below, but the number
        // goes straight into the query arguments and the header text.
        phoneNumber = getIntent().getStringExtra("PhoneNumber");
        contactName = getIntent().getStringExtra("ContactName");
        contactPhotoUri = getIntent().getStringExtra("ContactPhotoUri");
        // When the Intent carries no "ContactColor", the color falls back to
        // contact_color_default.
        int color = getIntent().getIntExtra("ContactColor", getResources().getColor(R.color.contact_color_default));
        contactNameTextView = findViewById(R.id.contactName);
        contactNumberTextView = findViewById(R.id.contactNumber);
        recyclerView = findViewById(R.id.callLogRecyclerView);
        smsLayout = findViewById(R.id.llSMS);
        videoLayout = findViewById(R.id.video_layout);
        dialLayout = findViewById(R.id.llDIAL);
        nameEditIcon = findViewById(R.id.iv_name_edit_history);
        ivContactPhoto = findViewById(R.id.iv_contact_photo);
        avatarImage = findViewById(R.id.iv_avatar_image);
        cardView = findViewById(R.id.cv_header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end, combined with the ascending date order of the query, opens the
        // list at its bottom, where the newest call sits.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);


        String[] whereArgs = new String[]{phoneNumber};
        ArrayList<CallLogEntry> callLogEntryList = new ArrayList<>();
        // The selection compares the NUMBER column for exact string equality with phoneNumber. The
        // same number stored in another format, such as with spaces or a country prefix, is not
        // returned.
        Cursor cursor = getContentResolver().query(
                CallLog.Calls.CONTENT_URI, null, CallLog.Calls.NUMBER + " = ?", whereArgs, CallLog.Calls.DATE + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int callType = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
                String callTypeLabel = "";
                String callDate = "";

                // Provider call types are remapped to the codes passed to
                // CallTypeLabels.getCallTypeLabel. Any type not listed becomes 6.
                switch (callType) {
                    case CallLog.Calls.INCOMING_TYPE:
                        callType = 1;
                        break;
                    case CallLog.Calls.OUTGOING_TYPE:
                        callType = 2;
                        break;
                    case CallLog.Calls.MISSED_TYPE:
                        callType = 3;
                        break;
                    case CallLog.Calls.VOICEMAIL_TYPE:
                        callType = 5;
                        break;
                    case CallLog.Calls.REJECTED_TYPE:
                        callType = 4;
                        break;
                    default:
                        callType = 6;
                        break;
                }

                callTypeLabel = CallTypeLabels.getCallTypeLabel(callType);
                // This column is read again as a string further down; both reads give the same
                // millisecond timestamp.
                long callLongDate = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                Date logDate = new Date(callLongDate);

                String callDuration = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION));

                Calendar callLogCal = Calendar.getInstance();
                callLogCal.setTime(logDate);

                // Both reference points are rebuilt from the current time for every row, so the
                // boundaries can shift by the time the loop takes.
                Calendar today = Calendar.getInstance();
                Calendar lastWeek = Calendar.getInstance();
                lastWeek.add(Calendar.DAY_OF_YEAR, -7);

                SimpleDateFormat dateFormat;
                // This matches calls on today's calendar date. The weekly branch counts back from
                // now minus 7 days: a call 6 days and 23 hours ago gets the weekday form.
                if (callLogCal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && callLogCal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    // Same day: "05:21 PM" (12-hour format)
                    dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                } else if (callLogCal.after(lastWeek)) {
                    // Within the last week: "Mon, 11:18 AM" (12-hour format)
                    dateFormat = new SimpleDateFormat("EEE, hh:mm a", Locale.getDefault());
                } else {
                    // Other dates: "10 Sep  11:18 AM" (12-hour format)
                    dateFormat = new SimpleDateFormat("dd MMM  hh:mm a", Locale.getDefault());
                }


                callDate = dateFormat.format(logDate);


                // This parses the decimal string of the same DATE value; the resulting Date is
                // kept on the entry alongside the formatted text.
                long dateLong = Long.parseLong(cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE)));

                Date date = new Date(dateLong);


                CallLogEntry callLogEntry = new CallLogEntry();
                callLogEntry.type = callTypeLabel;
                callLogEntry.time = callDate;
                callLogEntry.duration = callDuration;
                callLogEntry.date = date;

                callLogEntryList.add(callLogEntry);


            }


            cursor.close();
        }


        callLogAdapter = new CallLogAdapter(this, callLogEntryList);
        recyclerView.setAdapter(callLogAdapter);
        // The action, selected by code 17, is posted to the RecyclerView. It therefore runs on the
        // UI thread after the adapter has been set and the current pass has finished.
        recyclerView.post(new DeferredAction(17, this));

        // Only a non-empty URI string loads the photo. Otherwise the default drawable is set on
        // the separate avatar view, and the photo view keeps whatever the layout gives it.
        if (contactPhotoUri != null && !contactPhotoUri.isEmpty()) {
            ivContactPhoto.setImageURI(Uri.parse(contactPhotoUri));
        } else {
            avatarImage.setImageResource(R.drawable.avatar);
        }

        // "contacts_color" defaults to true, so the Intent's color is used unless the setting has
        // been turned off. Only that branch also tints the avatar with tint_color.
        boolean themeToggleMode = settingsManager.getBoolean2("contacts_color", true);
        if (themeToggleMode) {

            cardView.setBackgroundTintList(ColorStateList.valueOf(color));
            avatarImage.setVisibility(View.VISIBLE);
            avatarImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.tint_color)));
        } else {
            int colorValue = ContextCompat.getColor(this, R.color.contact_color_default);
            cardView.setBackgroundTintList(ColorStateList.valueOf(colorValue));
            avatarImage.setVisibility(View.VISIBLE);

        }

        // An empty name is treated like a missing one: the placeholder is shown and the edit icon
        // becomes visible.
        if (contactName != null && !contactName.isEmpty()) {
            contactNameTextView.setText(contactName);
            nameEditIcon.setVisibility(View.GONE);
        } else {
            contactNameTextView.setText("Unknown Name");
            nameEditIcon.setVisibility(View.VISIBLE);
        }
        contactNumberTextView.setText(phoneNumber);


        nameEditIcon.setOnClickListener(new HistoryActionListener(this, 1));
        videoLayout.setOnClickListener(new HistoryActionListener(this, 2));
        smsLayout.setOnClickListener(new HistoryActionListener(this, 3));
        dialLayout.setOnClickListener(new HistoryActionListener(this, 4));


    }


}
