// Stand-in for androidx.sqlite's SupportSQLiteStatement (E0.e_2): lets the app's code compile; does nothing.
package E0;

public class e_2 {
    public void g(int index) {
    }

    public void h(int index, String value) {
    }

    public int l() {
        return 0;
    }
}
