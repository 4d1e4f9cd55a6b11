// Stand-in for a Play services internal helper: only the members app/tasks calls; does nothing.
package helpers;

public class ToStringHelper {
    public Object tail;

    public ToStringHelper(String className, int flags) {
    }
}
