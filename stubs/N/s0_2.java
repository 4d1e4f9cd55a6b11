// Stand-in for the consent/ads SDKs' request task (N.s0_2): kind 3 (consent update) answers "success" at once; other kinds do nothing.
package N;

public final class s0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    public s0_2(Object a, Object b, Object c, Object d, Object e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
        if (f == 3) {
            ((Runnable) d).run();
        }
    }
}
