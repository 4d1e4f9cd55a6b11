// Stand-in for a Material date-picker internal (O3.l_2; not public in the served library): lets the app's code compile; does nothing.
package O3;

public class l_2 {
    public static int f1;

    public void Y() {
    }
}
