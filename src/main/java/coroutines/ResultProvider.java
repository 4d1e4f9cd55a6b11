/*
 * Exposes a DataStream through getData and a suspending provide call that takes a
 * SuspendTransform.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import functions.SuspendTransform;

import streams.DataStream;

public interface ResultProvider {
    Object provide(SuspendTransform collector, Continuation continuation);

    DataStream getData();
}
