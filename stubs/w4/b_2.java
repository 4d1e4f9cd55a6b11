// Stand-in for a crash-reporting SDK internal type: only what app/signal/SignalRegistry calls; does nothing.
package w4;

public class b_2 implements a_2 {
}
