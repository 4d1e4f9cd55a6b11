/*
 * Shows an about screen with the installed package's version name and an underlined privacy policy
 * text. Clicks on the back arrow and on the policy text go to AboutClick, which tells them apart
 * by codes 0 and 1.
 */
package com.zentarel.recentdialer.view.Activity;

import app.ui.listeners.AboutClick;
import app.ui.listeners.BaseActivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentarel.recentdialer.R;

public class About_Activity extends BaseActivity {
    public ImageView backArrow;
    public TextView privacyPolicyText;
    public TextView versionText;

    public About_Activity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        backArrow = findViewById(R.id.backImg);
        privacyPolicyText = findViewById(R.id.privacy_policy);

        versionText = findViewById(R.id.version);
        // This stays empty if the package lookup throws, so the version line then shows only the
        // label and a trailing space.
        String versionName = "";
        try {
            versionName = getApplicationContext().getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.setText(getString(R.string.version_text) + " " + versionName);

        // The underline span runs from index 0 to the text length, so every character of the
        // layout's policy text is underlined. An empty text gets a zero-length span.
        String text = privacyPolicyText.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyText.setText(spannableString);


        // Both views share one listener class; the second argument (0 for back, 1 for the policy
        // text) selects the action.
        backArrow.setOnClickListener(new AboutClick(this, 0));
        privacyPolicyText.setOnClickListener(new AboutClick(this, 1));
    }


}
