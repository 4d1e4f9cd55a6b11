// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package core;

import app.tasks.AppLogger;
import app.tasks.SessionState;

public class AppComponents {
    public SessionState getSessionState() {
        return null;
    }

    public AppLogger getLogger() {
        return null;
    }
}
