// Stand-in for a measurement SDK internal type: only the members app/ads calls; does nothing.
package app.tasks;

public class ScheduledTask {
    public void cancel() {
    }

    public void schedule(long delayMillis) {
    }
}
