/*
 * Holds the suspended state of TaskRunner.execute. When resumed, invokeSuspend stores the value in
 * result, sets the sign bit of stateFlags while keeping its lower 31 bits, and calls execute with
 * this object as the continuation.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tasks.TaskRunner;

import java.io.Serializable;
import java.util.Iterator;

public final class ExecuteContinuation extends ContinuationImpl {
    public final TaskRunner outer;
    public Object result;
    public int stateFlags;
    public Serializable input;
    public Iterator iterator;

    public ExecuteContinuation(TaskRunner runner, Continuation continuation) {
        super(continuation);
        this.outer = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return TaskRunner.execute(this.outer, null, null, this);
    }
}
