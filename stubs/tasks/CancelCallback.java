// Stand-in for the Play services tasks API: only what app/tasks names; does nothing.
package tasks;

public interface CancelCallback {
}
