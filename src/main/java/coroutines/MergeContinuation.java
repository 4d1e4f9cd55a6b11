package coroutines;

import continuation.ContinuationHandle;

import suspension.SuspendStep;

public final class MergeContinuation extends SuspendStep {
    public Object result;
    public Pipeline owner;
    public final Pipeline outer;
    public Object second;
    public Object first;
    public int stateFlags;

    public MergeContinuation(Pipeline pipeline, ContinuationHandle continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the top bit of stateFlags. It then re-enters merge with
        // this object and null for both other arguments.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.merge(this, null, null);
    }
}
