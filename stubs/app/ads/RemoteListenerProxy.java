// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public class RemoteListenerProxy extends BaseProxy {
}
