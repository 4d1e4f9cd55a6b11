// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package core;

public class Services {
    public static Services instance;
    public ExceptionReporter exceptionReporter;

    public static class ExceptionReporter {
        public void report(String tag, Throwable error) {
        }
    }
}
