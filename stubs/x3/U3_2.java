// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class U3_2 implements V3_2 {
    public FlagValue b;
}
