// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

public interface SuccessContinuation {
    TaskCompletionSource then(Object result) throws Exception;
}
