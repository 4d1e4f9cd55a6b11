// Stand-in for a crash-reporting SDK internal type (deferred component): only what app/signal/SignalRegistry names; does nothing.
package P4;

public interface b_2 {
}
