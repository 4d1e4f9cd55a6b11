// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package util;

public final class AdLog {
    public static void error(String message, Throwable error) {
    }

    public static void warn(String message, Throwable error) {
    }
}
