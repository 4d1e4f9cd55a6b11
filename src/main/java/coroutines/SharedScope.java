/*
 * Holds one TaskRunner, created at class load and shared as executor.
 */
package coroutines;

import tasks.TaskRunner;

public abstract class SharedScope {
    public static final TaskRunner executor = new TaskRunner();
}
