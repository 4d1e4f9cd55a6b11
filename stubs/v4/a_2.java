// Stand-in for a crash-reporting SDK internal type: only what app/signal/SignalRegistry names; does nothing.
package v4;

public interface a_2 {
}
