// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class W4_2 implements X4_2 {
    public FlagValue a;
}
