// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback: lets the app's code compile.
package E0;

public class OpenHelperCallback {
    public int a;
}
