// Stand-in for the measurement SDK's null check (M5.y_2): lets the app's code compile; checks nothing.
package M5;

public class y_2 {
    public static void o(Object value) {
    }
}
