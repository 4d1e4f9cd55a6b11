/*
 * Starts signal generation lazily. A call to ensureStarted on a holder with no future creates a
 * SignalFuture and attaches success and failure callbacks from the provider's generator to
 * complete it. Later calls reuse that future.
 */
package app.ads;

import futures.ListenableFuture;

public final class LazyFutureHolder {
    public final SignalProvider provider;
    public ListenableFuture future;

    public LazyFutureHolder(SignalProvider provider) {
        this.provider = provider;
    }

    public final void ensureStarted() {
        if (this.future == null) {
            SignalFuture future = new SignalFuture();
            this.future = future;
            this.provider.getGenerator().addCallbacks(new SettableCallback(6, future), new FailureCallback(future));
        }
    }
}
