// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.callbacks;

public interface LoadCallback {
    void onLoaded(Object ad);

    void onFailedToLoad(Object error);
}
