// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package app.tasks;

import prefs.LongPreference;

public class SessionState {
    public LongPreference engagementTimestamp;
    public LongPreference sessionId;

    public Consent getConsent() {
        return null;
    }

    public boolean isSessionExpired(long now) {
        return false;
    }

    public void checkThread() {
    }

    public android.content.SharedPreferences getPreferences() {
        return null;
    }

    public static class Consent {
        public boolean isGranted(Object type) {
            return false;
        }
    }
}
