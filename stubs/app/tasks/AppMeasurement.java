// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

import core.AppComponents;
import intercept.EventInterceptor;

public class AppMeasurement {
    public Object holder;
    public EventInterceptor eventInterceptor;
    public boolean triggerInProgress;
    public int triggerState;

    public EmailFieldListener getEmailFieldListener() {
        return null;
    }

    public AppComponents getComponents() {
        return null;
    }

    public void setEnabled(Boolean enabled, boolean fromUser) {
    }

    public SessionState getSessionState() {
        return null;
    }

    public AppLogger getLogger() {
        return null;
    }

    public ScreenTracker getScreenTracker() {
        return null;
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public Config getConfig() {
        return null;
    }

    public void processTriggerQueue() {
    }

    public static class Config {
        public boolean isEnabled(Object appId, Object flag) {
            return false;
        }
    }
}
