/*
 * Carries Processor.process's state between suspensions, including the SharedRef in lock and two
 * operands. invokeSuspend stores the resumed value in result, sets the sign bit of stateFlags, and
 * calls process with a null first argument.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import refs.SharedRef;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final Processor outer;
    public Object input;
    public Object second;
    public Object result;
    public Pipeline owner;
    public SharedRef lock;
    public int stateFlags;
    public Object first;

    public ProcessContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.outer = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.process(null, this);
    }
}
