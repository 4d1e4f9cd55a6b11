// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package app.tasks;

import android.os.Bundle;

public class SessionEventSink {
    public void deliverSessionId(api.MeasurementCallback callback, Long sessionId) {
    }
    public static void mergeParams(Bundle source, Bundle target, boolean overwrite) {
    }
}
