// Stand-in for Room's SQLiteCopyOpenHelper (A0.t_2): lets the app's code compile; does nothing.
package A0;

import android.content.Context;

import java.io.File;

public class t_2 implements E0.d_2 {
    public t_2(Context context, String copyFromAssetPath, File copyFromFile, int databaseVersion, E0.d_2 delegate) {
    }
}
