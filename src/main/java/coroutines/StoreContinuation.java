/*
 * Carries Pipeline.store's state between suspensions. invokeSuspend records the resumed value in
 * result, sets the sign bit of stateFlags, and calls store with this object.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final Pipeline outer;
    public Object owner;
    public Object result;
    public Object first;
    public int stateFlags;

    public StoreContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.store(this);
    }
}
