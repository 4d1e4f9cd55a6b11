// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class Q4_2 implements R4_2 {
    public static FlagValue a;
    public FlagValue b;
    public FlagValue d;
}
