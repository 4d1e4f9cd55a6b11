// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class D4_2 implements A4_2 {
    public FlagValue a;
    public FlagValue b;
    public FlagValue e;
}
