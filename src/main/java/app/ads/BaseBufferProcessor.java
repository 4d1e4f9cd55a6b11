/*
 * Base for a Qo processor that keeps a pending input and output format pair (d, e) and an active
 * pair (b, c), plus one reusable output buffer. e(format) records a pending pair by asking the
 * subclass's f for the output format. b() promotes the pending pair to active and drops pending
 * output. A subclass writes output by filling the buffer from i(size), which c() hands out once.
 * j() marks the end of input, and h() flushes and resets everything to wo.e.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseBufferProcessor
implements Qo {
    /**
     * Set by j() and cleared by b(); while it is set and no output is pending, d() reports the
     * end.
     */
    public boolean h;
    /**
     * Reusable direct buffer that i() hands out; it starts as Qo.a and h() drops it back to Qo.a.
     */
    public ByteBuffer f;
    /**
     * Active input format, copied from d only in b().
     */
    public wo b;
    /**
     * Pending input format recorded by e(format).
     */
    public wo d;
    public wo c;
    /**
     * Pending output format from f; wo.e here makes g() report the processor as inactive.
     */
    public wo e;
    /**
     * Output waiting to be collected by c(); it holds Qo.a when nothing is pending.
     */
    public ByteBuffer g;

    public BaseBufferProcessor() {
        ByteBuffer empty = Qo.a;
        this.f = empty;
        this.g = empty;
        wo notSet = wo.e;
        this.d = notSet;
        this.e = notSet;
        this.b = notSet;
        this.c = notSet;
    }

    @Override
    public final wo e(wo format) throws Io {
        this.d = format;
        this.e = this.f(format);
        // When f returns wo.e, the caller gets wo.e back, meaning this processor does not act on
        // that format.
        wo result = this.g() ? this.e : wo.e;
        return result;
    }

    @Override
    public final void b() {
        this.g = Qo.a;
        this.h = false;
        // Formats passed to e(format) take effect only at this point, so a new configuration is
        // not used until the next flush.
        this.b = this.d;
        this.c = this.e;
        this.k();
    }

    @Override
    public ByteBuffer c() {
        ByteBuffer pending = this.g;
        // Resetting to Qo.a means each filled buffer is returned exactly once. A second call
        // returns Qo.a until i() is called again.
        this.g = Qo.a;
        return pending;
    }

    @Override
    public boolean g() {
        boolean active = this.e != wo.e;
        return active;
    }

    @Override
    public boolean d() {
        // The comparison is by reference against Qo.a, so any buffer still held in g keeps the
        // processor from reporting the end.
        boolean ended = this.h && this.g == Qo.a;
        return ended;
    }

    /** Hook run at the end of b(). */
    public void k() {
    }

    public abstract wo f(wo format) throws Io;

    /** Hook run at the end of j(). */
    public void l() {
    }

    /** Hook run at the end of h(). */
    public void m() {
    }

    @Override
    public final void j() {
        this.h = true;
        this.l();
    }

    @Override
    public final void h() {
        // Flushing first clears pending output and the end flag before the formats and buffer are
        // reset.
        this.b();
        this.f = Qo.a;
        wo notSet = wo.e;
        this.d = notSet;
        this.e = notSet;
        this.b = notSet;
        this.c = notSet;
        this.m();
    }

    public final ByteBuffer i(int size) {
        // Example: with a capacity of 4096, a request for 1024 clears and reuses the buffer, while
        // a request for 8192 allocates a new 8192-byte direct buffer in native byte order.
        if (this.f.capacity() < size) {
            this.f = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer)this.f).clear();
        }
        // The returned buffer also becomes the pending output that c() will hand out.
        this.g = this.f;
        return this.f;
    }
}
