/*
 * Contact detail screen: onCreateView inflates the layout, checks that each of nine required child
 * views exists and packs them with the root into a ContactDetailBinding kept in a field.
 * setupClickListeners uses that binding, so onCreateView must have run first. Clicks on five of
 * the views go to ContactDetailClickListener instances told apart by action codes 0–4.
 */
package ui.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.recentdialer.R;

import base.BaseFragment;

import app.ads.ContactDetailBinding;

import support.ViewLookup;

public final class ContactDetailFragment extends BaseFragment {
    /**
     * Null until onCreateView succeeds; setupClickListeners dereferences it.
     */
    public ContactDetailBinding binding;
    /**
     * Starts as an empty string, so the unknown-contact branch in setupClickListeners runs only if
     * something sets this to null.
     */
    public String contactName = "";
    public String contactNumber = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_contact_detail, container, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception after
        // the nested checks names exactly that view.
        int i = R.id.btnAssign;
        // Each lookup runs only if the previous one found its view; the first missing one stops
        // the chain.
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(R.id.btnAssign, inflate);
        if (linearLayout != null) {
            i = R.id.header;
            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildView(R.id.header, inflate);
            if (linearLayout2 != null) {
                i = R.id.iconView;
                ImageView imageView = (ImageView) ViewLookup.findChildView(R.id.iconView, inflate);
                if (imageView != null) {
                    i = R.id.label;
                    TextView textView = (TextView) ViewLookup.findChildView(R.id.label, inflate);
                    if (textView != null) {
                        i = R.id.toolbar;
                        LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildView(R.id.toolbar, inflate);
                        if (linearLayout3 != null) {
                            i = R.id.viewBottom;
                            LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChildView(R.id.viewBottom, inflate);
                            if (linearLayout4 != null) {
                                i = R.id.viewEdit;
                                ImageView imageView2 = (ImageView) ViewLookup.findChildView(R.id.viewEdit, inflate);
                                if (imageView2 != null) {
                                    i = R.id.viewEdit_lb;
                                    TextView textView2 = (TextView) ViewLookup.findChildView(R.id.viewEdit_lb, inflate);
                                    if (textView2 != null) {
                                        i = R.id.viewView;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewLookup.findChildView(R.id.viewView, inflate);
                                        if (linearLayout5 != null) {
                                            // The root itself is cast to LinearLayout; a layout
                                            // with another root type would throw
                                            // ClassCastException here.
                                            LinearLayout linearLayout6 = (LinearLayout) inflate;
                                            ContactDetailBinding contactDetailBinding = new ContactDetailBinding();
                                            contactDetailBinding.root = linearLayout6;
                                            contactDetailBinding.btnAssign = linearLayout;
                                            contactDetailBinding.header = linearLayout2;
                                            contactDetailBinding.iconView = imageView;
                                            contactDetailBinding.label = textView;
                                            contactDetailBinding.toolbar = linearLayout3;
                                            contactDetailBinding.viewBottom = linearLayout4;
                                            contactDetailBinding.viewEdit = imageView2;
                                            contactDetailBinding.viewEditLabel = textView2;
                                            contactDetailBinding.viewView = linearLayout5;
                                            this.binding = contactDetailBinding;
                                            return linearLayout6;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example a missing viewBottom leaves i =
        // R.id.viewBottom, so the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupClickListeners() {
        // A null name shows the new-user icon and the localized unknown label in a visible header;
        // any other value, including the empty default, hides the header.
        if (this.contactName == null) {
            this.binding.iconView.setImageResource(R.drawable.newuser_ic);
            this.binding.label.setText(this.requireContext().getString(R.string.unknown));
            this.binding.header.setVisibility(View.VISIBLE);
        } else {
            this.binding.header.setVisibility(View.GONE);
        }

        // Listeners are attached in both branches, so the header gets its handler even while
        // hidden.
        this.binding.header.setOnClickListener(new ContactDetailClickListener(this, 0));
        this.binding.toolbar.setOnClickListener(new ContactDetailClickListener(this, 1));
        this.binding.btnAssign.setOnClickListener(new ContactDetailClickListener(this, 2));
        this.binding.viewBottom.setOnClickListener(new ContactDetailClickListener(this, 3));
        this.binding.viewView.setOnClickListener(new ContactDetailClickListener(this, 4));
    }
    public static final int DEFAULT_MODE = 0;

}
