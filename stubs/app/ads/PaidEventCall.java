// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import client.PaidValue;

public class PaidEventCall {
    public PaidEventCall(PaidValue value, int kind) {
    }
}
