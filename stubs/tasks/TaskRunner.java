// Stand-in for a data-store library internal type: only the members coroutines/* calls; does nothing.
package tasks;

import kotlin.coroutines.Continuation;

public class TaskRunner {
    public static Object execute(TaskRunner runner, Object first, Object second, Continuation continuation) {
        return null;
    }
}
