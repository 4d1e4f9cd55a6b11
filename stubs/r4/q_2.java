// Stand-in for a crash-reporting SDK internal type (optional provider): only the members app/signal/SignalRegistry calls; does nothing.
package r4;

public interface q_2 {
    void a(Object handler);
}
