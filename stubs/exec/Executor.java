// Stand-in for a Play services tasks internal type: only what app/tasks names; does nothing.
package exec;

public interface Executor {
}
