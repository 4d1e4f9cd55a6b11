// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (E0.a_2): lets the app's code compile.
package E0;

public class a_2 {
    public int a;
}
