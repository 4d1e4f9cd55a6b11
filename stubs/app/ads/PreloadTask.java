// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import futures.ListenableFuture;

public class PreloadTask {
    public ListenableFuture future;

    public PreloadTask(AdRegistry registry, TaggedCallback callback, PreloadRequest request) {
    }
}
