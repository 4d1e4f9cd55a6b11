/*
 * Carries Pipeline.merge's two operands, first and second, between suspensions. invokeSuspend
 * stores the resumed value, sets the sign bit of stateFlags, and calls merge with this object and
 * two null arguments.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public Object result;
    public Pipeline owner;
    public final Pipeline outer;
    public Object second;
    public Object first;
    public int stateFlags;

    public MergeContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.merge(this, null, null);
    }
}
