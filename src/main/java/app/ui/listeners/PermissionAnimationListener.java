/*
 * Replays a stored animation on the activity's animatedView each time the animation this listener
 * is attached to ends. When both are the same object, the view keeps animating without stopping.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.zentarel.recentdialer.view.Activity.Permission_Activity;

public final class PermissionAnimationListener implements Animation.AnimationListener {
    public final Permission_Activity activity;
    public final Animation animation;

    public PermissionAnimationListener(Permission_Activity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Uses the stored field, not the parameter, and the two may be different animations.
        activity.animatedView.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
