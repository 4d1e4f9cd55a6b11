/*
 * Launch screen that sets the window's system bar flags and background for the night mode, then
 * hands a consent information request to the shared ConsentManager's objects. The same completion
 * listener is passed to both the success and the failure callbacks. routeToNextScreen picks the
 * next screen: the language screen when no language has been saved, the permission screen when any
 * of four contacts and phone permissions or the overlay permission is missing, and MainActivity
 * otherwise. Each route finishes this activity, so the splash screen is not left on the back
 * stack.
 */
package com.zentarel.recentdialer.view.Activity;

import G.i_2;

import compat.SystemBarsHelper;

import N.s0_2;

import app.listeners.ItemClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;

import app.ads.ConsentManager;

import app.state.AppState;


import com.zentarel.recentdialer.R;

import h3.m_2;

import i4.b_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import s0.a_2;

import setup.ActivitySetup;

import w3.C_2;
import w3.b0_2;
import w3.f0_2;

public class Splash_Activity extends AppCompatActivity {
    public static final int SPLASH_DELAY = 0;
    public RelativeLayout relativeLayout;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Set in onCreate to the same object as ConsentManager.instance.
     */
    public ConsentManager adsHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever it sets on the activity is in place before the
        // base class starts its own setup.
        ActivitySetup.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        AppState.current=null;
        View decorView = getWindow().getDecorView();
        // API 30 and above hide the navigation bar through WindowInsetsController; older versions
        // fall back to the system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                SystemBarsHelper.applyBehavior(windowInsetsController);
            }
        } else {
            // Hide the navigation bar; the light status bar flag depends on the night mode bits
            int uiNightMode = getResources().getConfiguration().uiMode & 0x30;
            // The uiMode mask leaves 0, 16 or 32. With 32 the current flags are kept, bit 0x2000
            // is cleared and 0x1002 is set. Any other value replaces all flags with 12290, which
            // is 0x3002: the same 0x1002 bits plus 0x2000.
            decorView.setSystemUiVisibility(uiNightMode != 1 && uiNightMode != 32 ? 12290
                    : decorView.getSystemUiVisibility() & ~0x2000 | 0x1002);
        }
        getSharedPreferences(getString(R.string.pref_file_common),  MODE_PRIVATE).edit();
        relativeLayout = findViewById(R.id.rl_root_container);
        // getDefaultNightMode is the app-wide AppCompat setting, not the device's current mode. A
        // follow-system setting therefore gives the white background even when the device is in
        // dark mode.
        int systemMode = AppCompatDelegate.getDefaultNightMode();
        System.out.println("nightMode::>>" + systemMode);
        // Only MODE_NIGHT_YES gives the dark background; any other value gives white.
        if (systemMode == AppCompatDelegate.MODE_NIGHT_YES)
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.dark_main_bg));
        else
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        Context applicationContext = getApplicationContext();
        // Created once with the application context and then reused on later launches, so the
        // shared object does not hold on to this activity.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        ConsentManager consentManager = ConsentManager.instance;
        adsHolder = consentManager;
        // The success listener below wraps this, and the failure listener wraps it too, so both
        // outcomes of the request end in the same listener.
        ItemClickListener completeListener = new ItemClickListener(3, this);

        // Request a consent information update before moving on
        ArrayList<String> testDeviceIds = new ArrayList<>();
        Context context = getApplicationContext();
        testDeviceIds.add("TEST-DEVICE-HASHED-ID");
        // The id list holds one entry. debugEnabled is true when m_2.K() returns true or when the
        // list contains the value C_2.p returns for the context.
        boolean debugEnabled = m_2.K() || testDeviceIds.contains(C_2.p(context));
        i_2 debugSettings = new i_2(0);
        debugSettings.x = debugEnabled;
        debugSettings.w = 0;
        b_2 requestParameters = new b_2();
        requestParameters.a = false;
        requestParameters.b = null;
        requestParameters.c = debugSettings;
        b0_2 consentInformation = (b0_2) consentManager.consentInformation;
        a_2 successListener = new a_2(this, 1, completeListener);
        ItemClickListener failureListener = new ItemClickListener(4, completeListener);
        // The flag is written while holding the lock object c, so other code that synchronizes on
        // the same object sees the write.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        f0_2 requester = consentInformation.b;
        s0_2 requestTask = new s0_2(requester, this, requestParameters, successListener, failureListener, 3);
        // The task is built from the requester, this activity, the parameters and both listeners,
        // then handed to requester.c to run.
        requester.c.execute(requestTask);
    }
    public final void routeToNextScreen() {
        SharedPreferences preferences = getSharedPreferences("onBoardingScreen", MODE_PRIVATE);
        String word = preferences.getString("language_first", null);
        // A null language_first value is the only thing that sends the user to the language
        // screen, which is told through an extra that it was opened from the splash screen.
        if (word == null) {
            startActivity(new Intent(Splash_Activity.this, Language_Activity.class).putExtra("isFromActivity", "Splash"));
            finish();
        } else {
            // checking app permissions
            boolean permissionsGranted;
            // Both branches run the same five checks, so the result does not depend on the SDK
            // version.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {

                int READ_CONTACTS = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
                int WRITE_CONTACTS = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);
                int CALL_PHONE = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
                int PHONE_STATE = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
                boolean OVERLAY_STATUS = Settings.canDrawOverlays(this);

                // Any missing grant fails the check. For example, if all four permissions are
                // granted but overlays are not, the overlay settings screen is opened and
                // Permission_Activity is still started right after it.
                if (READ_CONTACTS != PackageManager.PERMISSION_GRANTED || WRITE_CONTACTS != PackageManager.PERMISSION_GRANTED || CALL_PHONE != PackageManager.PERMISSION_GRANTED || PHONE_STATE != PackageManager.PERMISSION_GRANTED || OVERLAY_STATUS != true) {
                    if (!OVERLAY_STATUS) {
                        Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        startActivity(overlay);
                    }

                    permissionsGranted = false;
                } else {
                    permissionsGranted = true;
                }
            } else {

                int READ_CONTACTS = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
                int WRITE_CONTACTS = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);
                int CALL_PHONE = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
                int PHONE_STATE = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
                boolean OVERLAY_STATUS = Settings.canDrawOverlays(this);

                if (READ_CONTACTS != PackageManager.PERMISSION_GRANTED || WRITE_CONTACTS != PackageManager.PERMISSION_GRANTED || CALL_PHONE != PackageManager.PERMISSION_GRANTED || PHONE_STATE != PackageManager.PERMISSION_GRANTED || OVERLAY_STATUS != true) {
                    if (!OVERLAY_STATUS) {

                        Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        startActivity(overlay);
                    }
                    permissionsGranted = false;
                } else {

                    permissionsGranted = true;
                }
            }
            if (!permissionsGranted) {
                startActivity(new Intent(Splash_Activity.this, Permission_Activity.class));
                finish();
            } else {
                startActivity(new Intent(Splash_Activity.this, MainActivity.class));
                finish();
            }
        }
    }
}
