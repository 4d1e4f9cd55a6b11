/*
 * Holds the context, a state tracker, a stats collector, the TelephonyManager and an optional
 * listener used to report network state. Provider and settings are passed up to the superclass. A
 * static table collapses each NetworkInfo.DetailedState listed in it into one of the coarser A7
 * states.
 */
package app.ads;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateMonitor
extends app.dialog.K_2 {
    public final Context context;
    /**
     * Keyed by DetailedState.ordinal(), so lookups must use that ordinal. SparseArray.get(int)
     * returns null for a key that was never put.
     */
    public static final SparseArray detailedStateMap;
    public final w3.d_2 stateTracker;
    /**
     * The only non-final field. The constructor does not set it, so it stays null until assigned.
     */
    public v8 listener;
    public final Yp statsCollector;
    public final TelephonyManager telephonyManager;

    static {
        detailedStateMap = new SparseArray();
        detailedStateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), A7.CONNECTED);
        // Each intermediate step toward a link maps to CONNECTING: authenticating, connecting,
        // obtaining an address, the captive-portal check and verifying a poor link.
        detailedStateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), A7.CONNECTING);
        detailedStateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), A7.CONNECTING);
        detailedStateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), A7.CONNECTING);
        detailedStateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), A7.DISCONNECTING);
        // BLOCKED, DISCONNECTED, FAILED, IDLE and SCANNING are all reported as one DISCONNECTED
        // state.
        detailedStateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), A7.DISCONNECTED);
        detailedStateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), A7.DISCONNECTED);
        detailedStateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), A7.DISCONNECTED);
        detailedStateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), A7.DISCONNECTED);
        detailedStateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), A7.DISCONNECTED);
        // SUSPENDED keeps its own A7 value instead of being folded into DISCONNECTED.
        detailedStateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), A7.SUSPENDED);
        detailedStateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), A7.CONNECTING);
        detailedStateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), A7.CONNECTING);
    }

    public NetworkStateMonitor(Context context, w3.d_2 stateTracker, Yp statsCollector, Ap provider, S2.K_2 settings) {
        super(provider, settings);
        this.context = context;
        this.stateTracker = stateTracker;
        this.statsCollector = statsCollector;
        // Resolved once from the given context. getSystemService may return null on a device where
        // the telephony service is unavailable.
        this.telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
