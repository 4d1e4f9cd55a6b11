// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.appopen;

import app.callbacks.LoadCallback;

public interface AppOpenLoadCallback extends LoadCallback {
}
