// Stand-in for the measurement SDK's preference store (z3.V_2): lets the app's code compile; stores nothing.
package z3;

public class V_2 {
    public final V_2 U = this;
    public final V_2 V = this;

    public void e(String value) {
    }

    public long a() {
        return 0L;
    }

    public void c(long value) {
    }
}
