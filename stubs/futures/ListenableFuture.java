// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package futures;

import app.futures.ObservableFuture;

public interface ListenableFuture extends ObservableFuture {
}
