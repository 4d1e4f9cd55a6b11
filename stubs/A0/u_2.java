// Stand-in for Room's SharedSQLiteStatement (A0.u_2): lets the app's code compile; does nothing.
package A0;

public class u_2 {
    public E0.e_2 a() {
        return new E0.e_2();
    }

    public void h(E0.e_2 statement) {
    }
}
