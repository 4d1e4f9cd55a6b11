// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import org.json.JSONException;

public interface SignalSerializer {
    Object serialize(Object signals) throws JSONException;
}
