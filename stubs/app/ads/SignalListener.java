// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import org.json.JSONObject;

public interface SignalListener {
    void onSuccess(JSONObject signals);

    void onFailure(String message);
}
