package app.callbacks;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import app.callbacks.A_2;
import app.callbacks.m_2;
import app.callbacks.n_2;
import app.callbacks.o_2;
import n0.T_2;
import n0.p_2;
import n0.r_2;

/**
 * Lifecycle observer whose reaction depends on kind, always acting on the same owner.
 */
public final class LifecycleAdapter implements p_2 {
    public final o_2 owner;
    public final int kind;

    public LifecycleAdapter(o_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(r_2 lifecycleOwner, n0.l_2 event) {
        switch (this.kind) {
            case 0:
                if (event == n0.l_2.ON_STOP) {
                    Window window = this.owner.getWindow();
                    // peekDecorView does not create a decor view, so a window that never built one
                    // is left alone.
                    View decor = window != null ? window.peekDecorView() : null;
                    if (decor != null) {
                        decor.cancelPendingInputEvents();
                    }
                }
                break;
            case 1:
                if (event == n0.l_2.ON_DESTROY) {
                    this.owner.x.x = null;
                    // e().a() is skipped during a configuration change, so that state outlives the
                    // restart.
                    if (!this.owner.isChangingConfigurations()) {
                        this.owner.e().a();
                    }
                    n_2 reportFullyDrawnExecutor = this.owner.D_3;
                    Activity componentActivity = reportFullyDrawnExecutor.z;
                    // Both the pending callback and the draw listener are removed, so neither runs
                    // against a destroyed activity.
                    componentActivity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutor);
                    componentActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reportFullyDrawnExecutor);
                }
                break;
            case 2:
                o_2 activity = this.owner;
                // A value retained through getLastNonConfigurationInstance is reused before a new
                // T_2 is made, so B carries over configuration changes.
                if (activity.B == null) {
                    m_2 lastNonConfigurationInstance = (m_2) activity.getLastNonConfigurationInstance();
                    if (lastNonConfigurationInstance != null) {
                        activity.B = lastNonConfigurationInstance.a;
                    }
                    if (activity.B == null) {
                        activity.B = new T_2();
                    }
                }
                activity.z.c(this);
                break;
            default:
                // OnBackInvokedDispatcher exists only from API 33, so older devices skip this
                // step.
                if (event == n0.l_2.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    A_2 onBackPressedDispatcher = this.owner.C;
                    o_2 onBackInvokedDispatcher = (o_2) lifecycleOwner;
                    OnBackInvokedDispatcher invoker = b.l_2.a(onBackInvokedDispatcher);
                    onBackPressedDispatcher.getClass();
                    h3.l_2.k(invoker, "invoker");
                    onBackPressedDispatcher.e = invoker;
                    onBackPressedDispatcher.b(onBackPressedDispatcher.g);
                }
                break;
        }
    }
}
