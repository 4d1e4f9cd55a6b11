// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.concurrent.Executor;

public class PreloadRequest {
    public AdKey slot;
    public Executor executor;
}
