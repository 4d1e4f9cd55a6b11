// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.client;

import app.ads.Flag;

public class ClientContext {
    public static ClientContext INSTANCE;
    public FlagStore flagStore;

    public static class FlagStore {
        public Object get(Flag flag) {
            return null;
        }
    }
}
