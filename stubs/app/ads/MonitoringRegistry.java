// Stand-in for a Tink internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public class MonitoringRegistry {
    public static MonitoringRegistry INSTANCE;
    public static MonitorClient DEFAULT_CLIENT;
    public AtomicReference clientRef;
}
