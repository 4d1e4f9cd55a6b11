// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.Map;

public interface Fa {
    void g(Object view, Map params);
}
