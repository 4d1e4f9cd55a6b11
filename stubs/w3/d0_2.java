// Stand-in for a consent (UMP) SDK provider factory (w3.d0_2): lets the app's code compile; provides nothing.
package w3;

public class d0_2 implements X_2 {
    public d0_2(A2.c_2 application, X_2 provider) {
    }
}
