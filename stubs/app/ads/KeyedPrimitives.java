// Stand-in for a Tink internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.util.Map;

public class KeyedPrimitives {
    public Annotations annotations;
    public Map entriesByPrefix;

    public static class Annotations {
        public Map entries;
    }
}
