// Stand-in for a consent (UMP) SDK provider (V4.c_2): lets the app's code compile; provides nothing.
package V4;

public class c_2 implements w3.X_2 {
    public Object x;

    public c_2(int kind, Object source) {
        this.x = source;
    }
}
