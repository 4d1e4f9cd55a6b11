// Stand-in for the consent (UMP) SDK's request parameters (i4.b_2): lets the app's code compile; holds three values.
package i4;

public final class b_2 {
    public boolean a;
    public Object b;
    public Object c;
}
