// Stand-in for a coroutines library internal type (limited dispatcher): only the members app/tasks calls; does nothing.
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class TaskQueue {
    public static AtomicIntegerFieldUpdater COUNTER_UPDATER;
    public Dispatcher dispatcher;

    public Runnable pollTask() {
        return null;
    }

    public static class Dispatcher {
        public boolean isDispatchNeeded() {
            return false;
        }

        public void dispatch(Object context, Runnable block) {
        }
    }
}
