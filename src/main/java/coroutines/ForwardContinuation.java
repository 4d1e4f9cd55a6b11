package coroutines;

import continuation.ContinuationHandle;

import suspension.SuspendStep;

public final class ForwardContinuation extends SuspendStep {
    public Object result;
    public Pipeline owner;
    public final Pipeline outer;
    public int stateFlags;

    public ForwardContinuation(Pipeline pipeline, ContinuationHandle continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the top bit of stateFlags. It then re-enters forward
        // with this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.forward(this);
    }
}
