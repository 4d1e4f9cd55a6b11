package com.zentarel.recentdialer.view.Activity;

import app.databinding.TranslucentBinding;

import app.compat.PermissionChecker;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.recentdialer.R;

import app.dialog.AppActivity;
import app.dialog.OptionClickListener;

public class Translucent_Activity extends AppActivity {
    public TranslucentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_translucent, null, false);
        // Id of the view currently looked up, reported when it is missing
        int missingId = R.id.animation_view;
        // Views are looked up in the order animation_view, icon_image, message_layout,
        // message_text, main_layout; the first null ends the chain.
        LottieAnimationView animationView = (LottieAnimationView) PermissionChecker.findChildViewById(R.id.animation_view, root);
        if (animationView != null) {
            missingId = R.id.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) PermissionChecker.findChildViewById(R.id.icon_image, root);
            if (iconImage != null) {
                missingId = R.id.message_layout;
                LinearLayout messageLayout = (LinearLayout) PermissionChecker.findChildViewById(R.id.message_layout, root);
                if (messageLayout != null) {
                    missingId = R.id.message_text;
                    TextView messageText = (TextView) PermissionChecker.findChildViewById(R.id.message_text, root);
                    if (messageText != null) {
                        missingId = R.id.main_layout;
                        RelativeLayout mainLayout = (RelativeLayout) PermissionChecker.findChildViewById(R.id.main_layout, root);
                        if (mainLayout != null) {
                            // The layout root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            binding = new TranslucentBinding(rootLayout, animationView, iconImage, messageLayout, messageText, mainLayout, rootLayout);
                            setContentView(rootLayout);

                            ((RelativeLayout) binding.rootLayout).setOnClickListener(new OptionClickListener(12, this));
                            String autostart = getIntent().getStringExtra("autostart");
                            // Without an "autostart" extra the text keeps the value from the
                            // layout.
                            if (autostart != null) {
                                ((TextView) binding.autostartText).setText(autostart);
                            }
                            // Returning here is the only path that skips the exception below.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
