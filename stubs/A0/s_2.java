// Stand-in for Room's RoomSQLiteQuery (A0.s_2): lets the app's code compile; does nothing.
package A0;

public class s_2 {
    public static s_2 a(int argumentCount, String query) {
        return new s_2();
    }

    public void h(int index) {
    }

    public void l(int index, String value) {
    }

    public void m() {
    }
}
