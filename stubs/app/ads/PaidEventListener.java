// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import client.PaidValue;

public interface PaidEventListener {
    void onPaidEvent(PaidValue value);
}
