/*
 * Carries a task's name, code, callback payload and priority, all assigned by the constructor; the
 * name and code fields are inherited.
 */
package app.tasks;

import api.TaskPayload;

public final class DelayedTask extends AbstractTask {
    public final TaskPayload callback;
    public final int priority;

    public DelayedTask(ChannelHelper channelHelper, String name, int code, TaskPayload callback, int priority) {
        this.priority = priority;
        this.name = name;
        this.code = code;
        this.callback = callback;
    }
}
