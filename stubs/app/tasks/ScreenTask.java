// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public class ScreenTask implements Runnable {
    public ScreenTask(ScreenTracker tracker, int kind) {
    }

    @Override
    public void run() {
    }
}
