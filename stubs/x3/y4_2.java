// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class y4_2 implements z4_2 {
    public FlagValue a;
}
