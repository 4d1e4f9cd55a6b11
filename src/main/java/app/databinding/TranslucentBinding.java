/*
 * Holds two views of the translucent screen's layout. The constructor is given the whole set of
 * views but keeps only the message text view and the root layout.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of activity_translucent.
 */
public final class TranslucentBinding {
    public final TextView autostartText;
    public final RelativeLayout rootLayout;

    public TranslucentBinding(RelativeLayout root, LottieAnimationView animationView, AppCompatImageView iconImage,
                              LinearLayout messageLayout, TextView messageText, RelativeLayout mainLayout, RelativeLayout rootLayout) {
        // autostartText is set to the messageText view.
        this.autostartText = messageText;
        this.rootLayout = rootLayout;
    }
}
