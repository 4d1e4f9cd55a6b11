// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import objectwrapper.ObjectWrapper;

public interface SignalGenerator {
    void requestSignals(ObjectWrapper wrapper, SignalRequest request, SignalOptions options);
}
