package coroutines;

import continuation.ContinuationHandle;

import suspension.SuspendStep;

public final class StoreContinuation extends SuspendStep {
    public final Pipeline outer;
    public Object owner;
    public Object result;
    public Object first;
    public int stateFlags;

    public StoreContinuation(Pipeline pipeline, ContinuationHandle continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the top bit of stateFlags. It then re-enters store with
        // this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.store(this);
    }
}
