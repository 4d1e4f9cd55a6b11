package coroutines;

import continuation.ContinuationHandle;

import locks.SuspendLock;

import suspension.SuspendStep;

public final class ReadContinuation extends SuspendStep {
    public final Pipeline outer;
    public Pipeline owner;
    public Object state;
    public SuspendLock mutex;
    public Object value;
    public int stateFlags;

    public ReadContinuation(Pipeline pipeline, ContinuationHandle continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.value = obj;
        // Stores the resumed value and sets the top bit of stateFlags. It then re-enters
        // Pipeline.read with this object as the continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return Pipeline.read(this.outer, null, this);
    }
}
