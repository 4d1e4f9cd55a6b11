// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package prefs;

public class LongPreference {
    public long get() {
        return 0;
    }
    public void set(long value) {
    }
}
