// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class J4_2 implements G4_2 {
    public FlagValue b;
}
