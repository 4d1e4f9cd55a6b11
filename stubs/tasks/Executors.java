// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

import exec.Executor;

public class Executors {
    public static Executor DEFAULT;
}
