// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public interface AdLifecycleListener {
    void onAdOpened();

    void onAdLoaded();

    void onVideoComplete();

    void onVideoEnd();

    void onAdClosed();
}
