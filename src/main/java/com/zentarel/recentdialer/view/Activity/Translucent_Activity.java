/*
 * Inflates the translucent layout, checks that five required child views exist, and bundles them
 * into a TranslucentBinding. The whole root is made clickable through OptionClickListener code 12.
 * An optional "autostart" string extra replaces the text of the binding's autostartText view.
 */
package com.zentarel.recentdialer.view.Activity;

import app.databinding.TranslucentBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.recentdialer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.OptionClickListener;

public class Translucent_Activity extends AppCompatActivity {
    public TranslucentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so root is the layout's top view; it must be a RelativeLayout
        // for the cast further down to succeed.
        View root = getLayoutInflater().inflate(R.layout.activity_translucent, null, false);
        // Id of the view currently looked up, reported when it is missing
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = root.findViewById(R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.icon_image;
            AppCompatImageView iconImage = root.findViewById(R.id.icon_image);
            if (iconImage != null) {
                missingId = R.id.message_layout;
                LinearLayout messageLayout = root.findViewById(R.id.message_layout);
                if (messageLayout != null) {
                    missingId = R.id.message_text;
                    TextView messageText = root.findViewById(R.id.message_text);
                    if (messageText != null) {
                        missingId = R.id.main_layout;
                        RelativeLayout mainLayout = root.findViewById(R.id.main_layout);
                        if (mainLayout != null) {
                            // The root is passed twice because the binding stores it both as its
                            // root and as its rootLayout field.
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            binding = new TranslucentBinding(rootLayout, animationView, iconImage, messageLayout, messageText, mainLayout, rootLayout);
                            setContentView(rootLayout);

                            binding.rootLayout.setOnClickListener(new OptionClickListener(12, this));
                            String autostart = getIntent().getStringExtra("autostart");
                            // Without the extra, the text set in the layout stays.
                            if (autostart != null) {
                                binding.autostartText.setText(autostart);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, if message_text is absent, missingId
        // still holds that id and its resource name appears in the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
