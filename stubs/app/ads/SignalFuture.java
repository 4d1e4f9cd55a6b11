// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import futures.ListenableFuture;

public class SignalFuture implements ListenableFuture {
    @Override
    public boolean isCancelled() {
        return false;
    }

    public void set(Object value) {
    }

    public void setException(Throwable error) {
    }
}
