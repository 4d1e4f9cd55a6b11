// Stand-in for a consent (UMP) SDK provider factory (w3.c_2): lets the app's code compile; provides nothing.
package w3;

public class c_2 implements X_2 {
    public c_2() {
    }
}
