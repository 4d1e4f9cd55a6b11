// Stand-in for androidx.activity 1.6's ReportFullyDrawnExecutor (not in the served 1.2.4): only the members LifecycleAdapter uses; does nothing.
package app.callbacks;

import android.app.Activity;
import android.view.ViewTreeObserver;

public class n_2 implements Runnable, ViewTreeObserver.OnDrawListener {
    public Activity z;

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
