/*
 * Shows three preset texts and one editable text, tracks the selected one in selectedIndex and
 * hands a chosen text to the SMS app. setupClickListeners dereferences binding, so it relies on
 * onCreateView having run first. Row clicks and send clicks go to ComposeFieldClickListener with
 * codes 0 to 6, and a focus listener watches the own-text field. updateSelection redraws the marks
 * from selectedIndex, and useText starts an SMSTO intent for phoneNumber.
 */
package ui.sms;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentarel.recentdialer.R;

import base.BaseFragment;

import layouts.QuickMessageBinding;

/**
 * Quick-message page of the after-call screen: a preset or the own text goes to the SMS app for
 * phoneNumber.
 */
public final class QuickMessageFragment extends BaseFragment {
    public QuickMessageBinding binding;
    /**
     * With the empty default the URI is just "smsto:", so the SMS app opens without a recipient.
     */
    public String phoneNumber = "";
    // 0 to 2 are the presets, 3 the own text.
    public int selectedIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        this.binding = new QuickMessageBinding(inflater.inflate(R.layout.fragment_quick_message, container, false));
        return this.binding.root;
    }

    @Override
    public final void setupClickListeners() {
        this.binding.firstRow.setOnClickListener(new ComposeFieldClickListener(this, 0));
        this.binding.secondRow.setOnClickListener(new ComposeFieldClickListener(this, 1));
        this.binding.thirdRow.setOnClickListener(new ComposeFieldClickListener(this, 2));
        this.binding.fourthText.setOnFocusChangeListener(new ComposeFocusListener(this));
        this.binding.firstSend.setOnClickListener(new ComposeFieldClickListener(this, 3));
        this.binding.secondSend.setOnClickListener(new ComposeFieldClickListener(this, 4));
        this.binding.thirdSend.setOnClickListener(new ComposeFieldClickListener(this, 5));
        this.binding.fourthSend.setOnClickListener(new ComposeFieldClickListener(this, 6));
        // Drawn once up front so that a mark shows before any click; the default 0 marks the first
        // preset.
        updateSelection();
    }

    // Marks the selected text.
    public final void updateSelection() {
        View[] checks = {this.binding.firstCheck, this.binding.secondCheck, this.binding.thirdCheck, this.binding.fourthCheck};
        for (int i = 0; i < checks.length; i++) {
            // INVISIBLE keeps each mark's space, so the rows don't shift when the selection moves.
            checks[i].setVisibility(i == this.selectedIndex ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void useText(String text) {
        try {
            // Example: phoneNumber "555123" gives "smsto:555123", and the text travels in the
            // sms_body extra.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.phoneNumber));
            intent.putExtra("sms_body", text);
            // Lets the SMS app run in its own task instead of on top of the after-call screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles SENDTO, the click has no effect.
            startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
