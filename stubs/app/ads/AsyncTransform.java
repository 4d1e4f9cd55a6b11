// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import futures.PendingResult;
import org.json.JSONException;

public interface AsyncTransform {
    PendingResult transform(Object input) throws JSONException, ExecutionFailure, FutureException;
}
