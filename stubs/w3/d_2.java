// Stand-in for the consent (UMP) SDK's dependency component (w3.d_2): lets the app's code compile; holds its providers.
package w3;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
}
