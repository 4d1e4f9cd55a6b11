/*
 * Carries Pipeline.awaitResult's state between suspensions. invokeSuspend stores the resumed
 * value, sets the sign bit of stateFlags, and calls awaitResult with this object.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public final Pipeline outer;
    public Object result;
    public Pipeline owner;
    public int stateFlags;

    public WaitContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.awaitResult(this);
    }
}
