// Stand-in for an ads SDK listener holder (i3.i_2): lets the app's code compile; does nothing.
package i3;

public class i_2 {
    public void n0(g3.b_2 listener) {
    }
}
