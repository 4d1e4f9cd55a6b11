/*
 * Keeps the three button rows of fragment_sms_compose that callers attach click handlers to. The
 * constructor receives views that are already found instead of looking them up itself.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of fragment_sms_compose.
 */
public final class SmsComposeBinding {
    public final LinearLayout btnCall;
    public final LinearLayout btnOpenDialer;
    public final LinearLayout btnSend;

    public SmsComposeBinding(ScrollView rootView, LinearLayout btnCall, LinearLayout btnOpenDialer, LinearLayout btnSend, AppCompatImageView closeIcon, AppCompatImageView sendIcon) {
        this.btnCall = btnCall;
        this.btnOpenDialer = btnOpenDialer;
        this.btnSend = btnSend;
    }
}
