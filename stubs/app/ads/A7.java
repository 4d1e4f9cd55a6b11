// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public enum A7 {
    CONNECTED,
    CONNECTING,
    DISCONNECTING,
    DISCONNECTED,
    SUSPENDED
}
