// Stand-in for the consent (UMP) SDK's single-instance provider wrapper (w3.V_2): lets the app's code compile; wraps nothing.
package w3;

public class V_2 {
    public static X_2 b(Object provider) {
        return null;
    }
}
