// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class f4_2 implements c4_2 {
    public FlagValue a;
}
