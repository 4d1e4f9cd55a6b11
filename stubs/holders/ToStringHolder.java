// Stand-in for a Play services internal helper: only the members app/tasks calls; does nothing.
package holders;

public class ToStringHolder {
    public ToStringHolder next;
    public Object value;
}
