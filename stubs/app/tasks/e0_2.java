// Stand-in for the measurement SDK's scheduler (app.tasks.e0_2): lets the app's code compile; does nothing.
package app.tasks;

public class e0_2 {
    public void u() {
    }
}
