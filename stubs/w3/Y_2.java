// Stand-in for the consent (UMP) SDK's application provider (w3.Y_2): lets the app's code compile; provides nothing.
package w3;

public class Y_2 {
    public Object a() {
        return null;
    }
}
