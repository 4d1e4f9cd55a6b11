// Stand-in for a consent (UMP) SDK provider factory (w3.a_2): lets the app's code compile; provides nothing.
package w3;

public class a_2 implements X_2 {
    public a_2(X_2 first, g_2 second, X_2 third) {
    }
}
