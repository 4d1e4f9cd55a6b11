// Stand-in for the consent (UMP) SDK's update-success listener (s0.a_2): no consent form is needed, so it calls the done listener at once.
package s0;

public final class a_2 implements Runnable {
    public final Object host;
    public final int kind;
    public final Object listener;

    public a_2(Object host, int kind, Object listener) {
        this.host = host;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((Runnable) listener).run();
    }
}
