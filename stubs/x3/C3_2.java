// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package x3;

public class C3_2 implements D3_2 {
    public FlagValue E;
    public FlagValue R;
    public FlagValue z;
    public FlagValue f;
    public FlagValue u;
    public FlagValue J;
    public FlagValue j;
    public FlagValue A;
    public FlagValue I;
    public FlagValue g;
    public FlagValue n;
    public FlagValue L;
    public FlagValue o;
    public FlagValue q;
    public FlagValue e;
    public FlagValue r;
    public FlagValue k;
    public FlagValue y;
}
