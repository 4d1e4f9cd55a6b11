/*
 * Keeps Pipeline.iterate's loop state between suspensions: the iterator, the current element, a
 * key and a Processor. invokeSuspend stores the resumed value in entry rather than result, sets
 * the sign bit of stateFlags, and calls iterate.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final Pipeline outer;
    public Serializable serializable;
    public Iterator iterator;
    public Object current;
    public Processor result;
    public Object key;
    public Object entry;
    public Pipeline owner;
    public int stateFlags;

    public IteratorContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.entry = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.iterate(this);
    }
}
