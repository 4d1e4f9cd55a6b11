// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package client;

import app.ads.Flag;

public class Registry {
    public static Registry instance;
    public FlagStore flagStore;

    public static class FlagStore {
        public Object get(Flag flag) {
            return null;
        }
    }
}
