// Stand-in for a measurement SDK internal type: only the members app/ads and app/tasks call; does nothing.
package app.tasks;

public class FlagSetting {
    public Object get(Object defaultValue) {
        return null;
    }
}
