package coroutines;

import continuation.ContinuationHandle;

import functions.SuspendTransform;

import streams.DataStream;

public interface ResultProvider {
    /**
     * Implementations deliver results to collector through the given continuation.
     */
    Object provide(SuspendTransform collector, ContinuationHandle continuation);

    DataStream getData();
}
