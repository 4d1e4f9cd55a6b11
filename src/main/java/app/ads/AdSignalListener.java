/*
 * Adapts signal callbacks onto a settable future. A JSON success completes the future with that
 * object, and a failure message completes it exceptionally with a SignalErrorEvent.
 */
package app.ads;

import org.json.JSONObject;

public final class AdSignalListener implements SignalListener {
    public final SignalFuture future;

    public AdSignalListener(SignalFuture future) {
        this.future = future;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.future.set(jSONObject);
    }

    @Override
    public final void onFailure(String str) {
        this.future.setException(new SignalErrorEvent(str));
    }
}
