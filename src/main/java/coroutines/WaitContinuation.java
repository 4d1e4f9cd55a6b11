package coroutines;

import continuation.ContinuationHandle;

import suspension.SuspendStep;

public final class WaitContinuation extends SuspendStep {
    public final Pipeline outer;
    public Object result;
    public Pipeline owner;
    public int stateFlags;

    public WaitContinuation(Pipeline pipeline, ContinuationHandle continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the top bit of stateFlags. It then re-enters
        // awaitResult with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.awaitResult(this);
    }
}
