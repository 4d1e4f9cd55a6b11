/*
 * Single-method callback interface that hands one ox value to onResult.
 */
package app.connection;

import app.ads.ox;

public interface ResultCallback {
    void onResult(ox result);
}
