// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (E0.d_2): lets the app's code compile.
package E0;

public interface d_2 {
}
