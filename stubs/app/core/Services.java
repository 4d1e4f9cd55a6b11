// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.core;

import app.prefs.PreferenceStore;

public class Services {
    public static Services INSTANCE;
    public Preferences preferences;

    public static class Preferences {
        public PreferenceStore getStore() {
            return null;
        }
    }
}
