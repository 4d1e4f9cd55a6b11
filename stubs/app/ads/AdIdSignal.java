// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import identifier.AdIdInfo;

public class AdIdSignal {
    public AdIdSignal(AdIdInfo info, String androidId, ValueHolder paidId, int kind) {
    }
}
