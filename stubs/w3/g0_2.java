// Stand-in for a consent (UMP) SDK provider factory (w3.g0_2): lets the app's code compile; provides nothing.
package w3;

public class g0_2 implements X_2 {
    public g0_2(A2.c_2 application, X_2 a, X_2 b, X_2 c, X_2 d, a_2 e, X_2 f) {
    }
}
