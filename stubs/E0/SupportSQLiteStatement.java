// Stand-in for androidx.sqlite's SupportSQLiteStatement: lets the app's code compile; does nothing.
package E0;

public class SupportSQLiteStatement {
    public void g(int index) {
    }

    public void h(int index, String value) {
    }

    public int l() {
        return 0;
    }
}
