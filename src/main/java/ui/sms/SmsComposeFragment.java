/*
 * SMS compose screen: onCreateView inflates the layout with the fragment's own cached inflater,
 * checks five required child views and stores them with the root ScrollView in a
 * SmsComposeBinding, which setupClickListeners then relies on. Button clicks go through
 * CallActionListener, which either moves the host pager or calls sendSms to open a messaging app
 * for phoneNumber.
 */
package ui.sms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.recentdialer.R;

import base.BaseFragment;

import layouts.SmsComposeBinding;

import support.ViewLookup;

public final class SmsComposeFragment extends BaseFragment {
    public SmsComposeBinding binding;
    public String defaultNumber = "";
    public String phoneNumber = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater is not used; the fragment's own one is created on demand.
        LayoutInflater layoutInflater = this.layoutInflater;
        // Created once through onGetLayoutInflater and cached in the field, so later calls reuse
        // it.
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            this.layoutInflater = layoutInflater;
        }
        // With a null parent the root gets no layout parameters from a container at inflate time.
        View inflate = layoutInflater.inflate(R.layout.fragment_sms_compose, null, false);
        // As in each lookup below, i holds the ID being checked, so the thrown message names the
        // first missing view.
        int i = R.id.btnCall;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(R.id.btnCall, inflate);
        if (linearLayout != null) {
            i = R.id.btnOpenDialer;
            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildView(R.id.btnOpenDialer, inflate);
            if (linearLayout2 != null) {
                i = R.id.btnSend;
                LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildView(R.id.btnSend, inflate);
                if (linearLayout3 != null) {
                    i = R.id.closeIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildView(R.id.closeIcon, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.sendIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findChildView(R.id.sendIcon, inflate);
                        if (appCompatImageView2 != null) {
                            ScrollView scrollView = (ScrollView) inflate;
                            this.binding = new SmsComposeBinding(scrollView, linearLayout, linearLayout2, linearLayout3, appCompatImageView, appCompatImageView2);
                            return scrollView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupClickListeners() {
        // btnSend is only ever made visible here, never hidden; with a non-empty defaultNumber its
        // visibility stays as the layout set it.
        if (this.defaultNumber == null || this.defaultNumber.isEmpty()) {
            this.binding.btnSend.setVisibility(View.VISIBLE);
        }

        this.binding.btnSend.setOnClickListener(new CallActionListener(this,    0));
        this.binding.btnOpenDialer.setOnClickListener(new CallActionListener(this, 1));
        this.binding.btnCall.setOnClickListener(new CallActionListener(this, 2));
    }

    public final void sendSms() {
        try {
            // SENDTO with an smsto: URI asks for an app that sends a message to phoneNumber.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.phoneNumber));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no activity can handle the intent, startActivity throws and the exception is
            // swallowed, so the tap does nothing.
            startActivity(intent);
        } catch (Exception unused) {
        }
    }
    public static final int DEFAULT_MODE = 0;
}
