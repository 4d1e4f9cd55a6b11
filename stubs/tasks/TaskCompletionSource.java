// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

public class TaskCompletionSource extends Task {
    public boolean canceled;
    public ListenerQueue listeners;

    public void setResult(Object result) {
    }

    public void setException(Exception error) {
    }

    public void setCanceled() {
    }

    public void notifyListeners() {
    }

    public static class ListenerQueue {
        public void enqueue(TaskHolder holder) {
        }
    }
}
