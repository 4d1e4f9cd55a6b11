/*
 * Maps a stage's input to an already completed PendingResult: kind 0 treats the input as an
 * exception and yields an empty string, and any other kind yields the serializer's output.
 */
package app.ads;

import org.json.JSONException;

import futures.PendingResult;

public final class JsonSignalMapper implements AsyncTransform {
    public final int kind;
    public final SignalSerializer source;

    public JsonSignalMapper(SignalSerializer serializer, int i) {
        this.kind = i;
        this.source = serializer;
    }

    @Override
    public final PendingResult transform(Object obj) throws JSONException, ExecutionFailure, FutureException {
        switch (this.kind) {
            case 0:
                Exception exc = (Exception) obj;
                // The exception is dropped, so a failure becomes an empty payload rather than a
                // failed result.
                return FormatUtils.immediateResult("");
            default:
                return FormatUtils.immediateResult(this.source.serialize(obj));
        }
    }
}
