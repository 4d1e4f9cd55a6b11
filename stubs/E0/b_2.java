// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (E0.b_2): lets the app's code compile.
package E0;

import android.content.Context;

public class b_2 {
    public Context a;
    public OpenHelperCallback c;
}
