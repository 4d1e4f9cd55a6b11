package coroutines;

import continuation.ContinuationHandle;

import suspension.SuspendStep;

import java.io.FileInputStream;

public final class FileReadContinuation extends SuspendStep {
    public FileInputStream stream;
    public final Pipeline outer;
    public Object result;
    public Pipeline owner;
    public int stateFlags;

    public FileReadContinuation(Pipeline pipeline, ContinuationHandle continuation) {
        super(continuation);
        this.outer = pipeline;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the top bit of stateFlags. It then re-enters readFile,
        // and stream stays open across the suspension.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.readFile(this);
    }
}
