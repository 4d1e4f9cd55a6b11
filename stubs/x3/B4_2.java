// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class B4_2 {
    public static B4_2 x;

    public Object get() {
        return null;
    }
}
