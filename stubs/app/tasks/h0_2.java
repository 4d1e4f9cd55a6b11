// Stand-in for the measurement SDK's deep-link store (app.tasks.h0_2): lets the app's code compile; stores nothing.
package app.tasks;

public class h0_2 {
    public z3.V_2 D;
    public e0_2 F;
    public Object J;
    public h0_2 C;

    public long B(Object key, Object flag) {
        return 0L;
    }

    public boolean g() {
        return true;
    }

    public static void e(Object part) {
    }

    public static void f(Object part) {
    }
}
