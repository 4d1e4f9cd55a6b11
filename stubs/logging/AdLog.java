// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package logging;

public final class AdLog {
    public static void error(String message, Throwable error) {
    }
}
