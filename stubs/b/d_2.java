// Stand-in for a newer Material release's internal runnable: only what app/drawer calls; does nothing.
package b;

public class d_2 implements Runnable {
    public d_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
