// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

import java.util.concurrent.Executor;

public class TaskHolder implements CancelCallback {
    public Object lock;
    public Object listener;

    public TaskHolder(Executor executor, CancelCallback callback) {
    }

    public void onFailure(Exception error) {
    }

    public void onCanceled() {
    }
}
