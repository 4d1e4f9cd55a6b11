/*
 * LifecycleAdapter observes an owner's lifecycle and runs one of four reactions, chosen by kind.
 * Kind 0 cancels pending input on stop, and kind 1 releases owner state and the n_2 listener on
 * destroy. Kind 2 makes sure B holds a store on any event, then passes itself to owner.z.c. Any
 * other kind wires back handling to the platform invoker on create.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAdapter implements LifecycleEventObserver {
    public final o_2 owner;
    public final int kind;

    public LifecycleAdapter(o_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.owner.getWindow();
                    // peekDecorView returns null rather than creating a decor, so a stop before
                    // any decor exists does nothing.
                    View decor = window != null ? window.peekDecorView() : null;
                    if (decor != null) {
                        decor.cancelPendingInputEvents();
                    }
                }
                break;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.owner.x.x = null;
                    // During a configuration change, e().a() is skipped so retained state survives
                    // the recreation.
                    if (!this.owner.isChangingConfigurations()) {
                        this.owner.e().a();
                    }
                    n_2 reportFullyDrawnExecutor = this.owner.D_3;
                    Activity componentActivity = reportFullyDrawnExecutor.z;
                    // Removes both registrations of n_2, as a posted callback and as a draw
                    // listener, so the decor view no longer refers to it after destroy.
                    componentActivity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutor);
                    componentActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reportFullyDrawnExecutor);
                }
                break;
            case 2:
                o_2 activity = this.owner;
                // A value retained through getLastNonConfigurationInstance is reused before a new
                // ViewModelStore is made, so B carries over configuration changes.
                if (activity.B == null) {
                    m_2 lastNonConfigurationInstance = (m_2) activity.getLastNonConfigurationInstance();
                    if (lastNonConfigurationInstance != null) {
                        activity.B = lastNonConfigurationInstance.a;
                    }
                    if (activity.B == null) {
                        activity.B = new ViewModelStore();
                    }
                }
                activity.z.c(this);
                break;
            default:
                // OnBackInvokedDispatcher exists only from API 33, so older versions skip this
                // branch.
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    A_2 onBackPressedDispatcher = this.owner.C;
                    o_2 ownerActivity = (o_2) lifecycleOwner;
                    OnBackInvokedDispatcher invoker = ownerActivity.getOnBackInvokedDispatcher();
                    // getClass() throws NullPointerException on a null dispatcher before any field
                    // is written.
                    onBackPressedDispatcher.getClass();
                    Intrinsics.checkNotNullParameter(invoker, "invoker");
                    onBackPressedDispatcher.e = invoker;
                    onBackPressedDispatcher.b(onBackPressedDispatcher.g);
                }
                break;
        }
    }
}
