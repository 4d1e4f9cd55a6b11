// Stand-in for Room's RoomDatabase (A0.p_2): lets the app's code compile; does nothing.
package A0;

import android.database.Cursor;

public class p_2 {
    public void b() {
    }

    public void c() {
    }

    public void f() {
    }

    public Cursor g(s_2 query) {
        return null;
    }

    public void h() {
    }
}
