/*
 * Carries Pipeline.read's state between suspensions, including the SuspendLock in mutex.
 * invokeSuspend stores the resumed value in value, sets the sign bit of stateFlags, and calls the
 * static Pipeline.read with the outer pipeline and a null second argument.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import locks.SuspendLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public final Pipeline outer;
    public Pipeline owner;
    public Object state;
    public SuspendLock mutex;
    public Object value;
    public int stateFlags;

    public ReadContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return Pipeline.read(this.outer, null, this);
    }
}
