// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (E0.c_2): lets the app's code compile.
package E0;

public interface c_2 {
    d_2 j(b_2 configuration);
}
