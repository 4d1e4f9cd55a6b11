// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package app.tasks;

public class AppLogger {
    public Level verbose;
    public Level warn;
    public Level info;
    public Level error;
    public Level debug;

    public static class Level {
        public void logMessage(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logValues(Object first, String message, Object second) {
        }

        public void log(long value, String message) {
        }
    }
}
