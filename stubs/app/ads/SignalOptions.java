// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.os.IInterface;

public interface SignalOptions extends IInterface {
}
