// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package app.tasks;

public class MeasurementHolder {
    public SessionEventSink sessionEventSink;
    public AppLogger logger;
    public AppMeasurement appMeasurement;

    public static void checkPresent(Object value) {
    }

    public static void checkActive(Object value) {
    }

    public static void checkInitialized(Object value) {
    }
    public boolean isEnabled() {
        return false;
    }
}
