/*
 * A GN that passes each GN call unchanged to a delegate. It also carries a track list built from
 * the constructor's list through zz.u.
 */
package app.ads;

import java.util.List;

public final class ForwardingStream
implements GN {
    public final GN delegate;
    public final zz trackList;

    public ForwardingStream(GN delegate, List list) {
        this.delegate = delegate;
        // Built once here, so getTrackList returns this same object on every call.
        this.trackList = zz.u(list);
    }

    @Override
    public final long b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    public final zz getTrackList() {
        return this.trackList;
    }

    @Override
    public final boolean t() {
        return this.delegate.t();
    }

    @Override
    public final boolean i(yK info) {
        return this.delegate.i(info);
    }

    @Override
    public final void h(long positionUs) {
        this.delegate.h(positionUs);
    }
}
