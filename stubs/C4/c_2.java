// Stand-in for Glide's Engine.EngineJobFactory (C4.c_2; package-private in the served library): lets the app's code compile; holds its parts.
package C4;

public class c_2 {
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Object A;
    public Object B;
    public Object C;
}
