// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class ConsentHelper {
    public static boolean canOverride(Integer proposed, Integer stored) {
        return false;
    }
}
