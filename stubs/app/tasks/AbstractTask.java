// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

public abstract class AbstractTask {
    public String name;
    public int code;
}
