// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

import android.content.Context;

public class ScreenTracker {
    public MeasurementService service;

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public boolean usesRemoteService() {
        return false;
    }

    public Utils getUtils() {
        return null;
    }

    public void runOnService(Runnable task) {
    }

    public void connect(boolean force) {
    }

    public AppLogger getLogger() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public void recordServiceCall() {
    }

    public void scheduleReconnect() {
    }

    public static class Utils {
        public int getServiceVersion() {
            return 0;
        }
    }
}
