// Stand-in for a consent (UMP) SDK provider factory (w3.g_2): lets the app's code compile; provides nothing.
package w3;

public class g_2 implements X_2 {
    public g_2(A2.c_2 application, X_2 provider) {
    }
}
