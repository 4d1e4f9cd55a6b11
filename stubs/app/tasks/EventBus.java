// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

import prefs.LongPreference;

public class EventBus {
    public LongPreference firstRunTime;

    public EventBus(UploadController controller) {
    }

    public void initialize() {
    }
}
