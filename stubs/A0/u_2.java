// Stand-in for Room's SharedSQLiteStatement (A0.u_2): lets the app's code compile; does nothing.
package A0;

public class u_2 {
    public E0.SupportSQLiteStatement a() {
        return new E0.SupportSQLiteStatement();
    }

    public void h(E0.SupportSQLiteStatement statement) {
    }
}
