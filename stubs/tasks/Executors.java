// Stand-in for the Play services tasks API: only the members app/tasks calls; does nothing.
package tasks;

import java.util.concurrent.Executor;

public class Executors {
    public static Executor DEFAULT;
}
