// Stand-in for Room's EntityInsertionAdapter (A0.b_2): lets the app's code compile; does nothing.
package A0;

public class b_2 {
    public void j(Object entity) {
    }
}
