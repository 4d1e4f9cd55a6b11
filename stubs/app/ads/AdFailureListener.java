// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import client.ErrorInfo;

public interface AdFailureListener {
    void onAdFailed(ErrorInfo error);
}
