// Stand-in for the ads SDK's service registry (O2.k_2): lets the app's code compile; reports nothing.
package O2;

public class k_2 {
    public static final k_2 A = new k_2();
    public final k_2 g = this;

    public void h(String message, Throwable error) {
    }
}
