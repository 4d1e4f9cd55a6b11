// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public Task addSuccessListener(Executor executor, Object listener) {
        return null;
    }

    public Task addFailureListener(Executor executor, Object listener) {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public Object getResult() {
        return null;
    }
}
