// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.List;

public interface cb {
    void T1(List list);
}
