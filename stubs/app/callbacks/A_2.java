// Stand-in for androidx.activity 1.6's OnBackPressedDispatcher internals (not in the served 1.2.4): only the members LifecycleAdapter uses; does nothing.
package app.callbacks;

import android.window.OnBackInvokedDispatcher;

public class A_2 {
    public OnBackInvokedDispatcher e;
    public boolean g;

    public void b(boolean enabled) {
    }
}
