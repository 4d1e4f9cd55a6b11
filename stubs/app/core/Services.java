// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.core;

import app.prefs.PreferenceStore;

public class Services {
    public static Services INSTANCE;
    public Preferences preferences;
    public ExceptionReporter exceptionReporter;

    public static class Preferences {
        public PreferenceStore getStore() {
            return null;
        }
    }

    public static class ExceptionReporter {
        public void report(String tag, Throwable error) {
        }
    }
}
