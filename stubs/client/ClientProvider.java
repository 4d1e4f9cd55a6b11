// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package client;

import util.ClientUtil;

public class ClientProvider {
    public static ClientProvider instance;
    public ClientUtil clientUtil;
}
