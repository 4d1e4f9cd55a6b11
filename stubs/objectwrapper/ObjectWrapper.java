// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package objectwrapper;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
