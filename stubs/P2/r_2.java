// Stand-in for the ads SDK's flag store (P2.r_2): lets the app's code compile; every flag reads as off.
package P2;

public class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
