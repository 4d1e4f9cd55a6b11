// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import app.futures.ObservableFuture;
import futures.ListenableFuture;

public abstract class SettableFutureBase {
    public Object value;

    public String pendingToString() {
        return null;
    }

    public void afterDone() {
    }

    public void propagateCancellation(ObservableFuture related) {
    }

    public boolean setFromFuture(ObservableFuture future) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    public boolean setFuture(ListenableFuture future) {
        return false;
    }
}
