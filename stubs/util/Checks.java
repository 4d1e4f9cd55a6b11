// Stand-in for a Play services internal helper: only the members app/tasks calls; does nothing.
package util;

public class Checks {
    public static void checkState(String message, boolean condition) {
    }

    public static void checkNotNull(Object value) {
    }

    public static void handleException(String tag, Throwable error) {
    }
}
