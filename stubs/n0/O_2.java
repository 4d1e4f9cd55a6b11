// Stand-in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable (n0.O_2): lets the app's code compile; does nothing.
package n0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class O_2 implements Runnable {
    public O_2(LifecycleRegistry registry, Lifecycle.Event event) {
    }

    @Override
    public void run() {
    }
}
