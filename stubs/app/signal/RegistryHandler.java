// Stand-in for a crash-reporting SDK internal listener: only what app/signal/SignalRegistry calls; does nothing.
package app.signal;

public class RegistryHandler {
    public RegistryHandler(SignalRegistry registry) {
    }
}
