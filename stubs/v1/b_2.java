// Stand-in for Room's CursorUtil (v1.b_2): lets the app's code compile.
package v1;

import android.database.Cursor;

public class b_2 {
    public static int l(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
