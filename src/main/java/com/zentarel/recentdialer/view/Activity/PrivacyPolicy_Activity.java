/*
 * Screen that only shows the activity_privacy_policy layout and wires its back view; it reads and
 * keeps nothing.
 */
package com.zentarel.recentdialer.view.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.recentdialer.R;

import app.dialog.OptionClickListener;
import setup.ActivitySetup;

/**
 * Shows the privacy policy text. Back (OptionClickListener 11) closes it.
 */
public class PrivacyPolicy_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, as in Permission_Activity, so its setup is in place when the
        // activity is created.
        ActivitySetup.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.privacy_back).setOnClickListener(new OptionClickListener(11, this));
    }
}
