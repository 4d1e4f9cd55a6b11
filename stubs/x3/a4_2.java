// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class a4_2 implements b4_2 {
    public FlagValue b;
}
