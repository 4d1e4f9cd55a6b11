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
    public final RelativeLayout root;
    public final LottieAnimationView animationView;
    public final AppCompatImageView iconImage;
    public final LinearLayout messageLayout;
    public final TextView autostartText;
    public final RelativeLayout mainLayout;
    public final RelativeLayout rootLayout;

    public TranslucentBinding(RelativeLayout root, LottieAnimationView animationView, AppCompatImageView iconImage,
                              LinearLayout messageLayout, TextView messageText, RelativeLayout mainLayout, RelativeLayout rootLayout) {
        this.root = root;
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.messageLayout = messageLayout;
        this.autostartText = messageText;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
    }
}
