// Stand-in for Volley's package-private NetworkUtility.RetryInfo (x3.a2_2): lets the app's code compile.
package x3;

public class a2_2 {
    public final Object x;
    public final Object y;

    public a2_2(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
