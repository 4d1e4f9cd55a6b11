package com.zentarel.recentdialer.view.Activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zentarel.recentdialer.R;

import java.util.Timer;

import app.dialog.OptionClickListener;
import app.ui.listeners.AppOpsChangeListener;
import app.ui.listeners.PermissionAnimationListener;
import app.ui.listeners.PermissionDialogListener;
import app.ui.listeners.StartTranslucentTask;
import setup.ActivitySetup;

/**
 * Asks for the runtime permissions and overlay access that the main screen and the after-call
 * screen need. Allow (OptionClickListener 10) requests what is missing or goes on.
 */
public class Permission_Activity extends AppCompatActivity {
    public String[] permissions = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG};
    public View animatedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivitySetup.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        animatedView = findViewById(R.id.permission_image);

        // The listener starts the pulse again each time it ends, so the image keeps pulsing.
        Animation pulse = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulse.setDuration(600L);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setAnimationListener(new PermissionAnimationListener(this, pulse));
        animatedView.startAnimation(pulse);

        findViewById(R.id.allow_button).setOnClickListener(new OptionClickListener(10, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request calls back with no results: nothing was granted.
        if (grantResults.length == 0) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Without a rationale to show, the system no longer asks: only the app's
                // settings page can grant it now.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.permission_denied_message)
                            .setPositiveButton(R.string.permission_settings, new PermissionDialogListener(this, 1))
                            .setNegativeButton(R.string.permission_cancel, new PermissionDialogListener(this, 0))
                            .show();
                }
                return;
            }
        }
        onPermissionsGranted();
    }

    /**
     * With overlay access the main screen starts. Without it the overlay settings open, the hint
     * follows on top of them, and AppOpsChangeListener starts the main screen once access is on.
     */
    public void onPermissionsGranted() {
        if (Settings.canDrawOverlays(this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            appOps.startWatchingMode("android:system_alert_window", getPackageName(), new AppOpsChangeListener(this, appOps));
            new Timer().schedule(new StartTranslucentTask(this), 500L);
        }
    }
}
