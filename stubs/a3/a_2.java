// Stand-in for a consent (UMP) SDK provider (a3.a_2): lets the app's code compile; provides nothing.
package a3;

public class a_2 implements w3.X_2 {
    public a_2(w3.X_2 first, w3.g0_2 second, w3.X_2 third, int kind) {
    }
}
