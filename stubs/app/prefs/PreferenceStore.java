// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.prefs;

import app.ads.AppSettings;

public class PreferenceStore {
    public Object lock;
    public AppSettings settings;

    public AppSettings getSettings() {
        return null;
    }
}
