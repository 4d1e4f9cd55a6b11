// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package app.tasks;

import android.os.Bundle;

public class MeasurementService {
    public Object host;

    public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws android.os.RemoteException {
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public SessionState getSessionState() {
        return null;
    }

    public Object clock() {
        return null;
    }

    public AppLogger logger() {
        return null;
    }

    public Options options() {
        return null;
    }

    public ScreenParams screenTracker() {
        return null;
    }

    public EventLogger eventLogger() {
        return null;
    }

    public static class Options {
        public boolean isRestricted() {
            return false;
        }
    }

    public static class ScreenParams {
        public Bundle currentScreenParams(boolean allowed) {
            return null;
        }
    }

    public static class EventLogger {
        public void logEvent(String origin, String name, Bundle params) {
        }
    }
}
