// Stand-in for the ads SDK's logger (T2.g_2): lets the app's code compile; logs nothing.
package T2;

public class g_2 {
    public static void h(String message, Throwable error) {
    }

    public static void e(String message, Throwable error) {
    }

    public static void b(String message) {
    }
}
