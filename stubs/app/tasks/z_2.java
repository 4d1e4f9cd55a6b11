// Stand-in for a crash-reporting SDK internal type: only what app/signal/SignalRegistry calls; does nothing.
package app.tasks;

public class z_2 implements v4.a_2 {
    public z_2(int kind) {
    }
}
