/*
 * Keeps Pipeline.readFile's progress between suspensions, including its open FileInputStream.
 * invokeSuspend records the resumed value, sets the sign bit of stateFlags, and re-enters readFile
 * with this object.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
    public FileInputStream stream;
    public final Pipeline outer;
    public Object result;
    public Pipeline owner;
    public int stateFlags;

    public FileReadContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.readFile(this);
    }
}
