// Stand-in for the measurement SDK's flags (app.tasks.w_2): lets the app's code compile.
package app.tasks;

public class w_2 {
    public static Object V;
}
