// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

public class ContinuationRunner implements CancelCallback {
    public TaskCompletionSource task;
    public Continuation continuation;

    public void onFailure(Exception error) {
    }

    public interface Continuation {
        Object then(Task task);
    }
}
