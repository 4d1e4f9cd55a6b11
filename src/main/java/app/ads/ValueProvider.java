/*
 * An mJ whose c returns the source's o field as it is at each call.
 */
package app.ads;

public final class ValueProvider
implements mJ {
    public final Wk source;

    public ValueProvider(Wk source) {
        this.source = source;
    }

    @Override
    public final Object c() {
        return this.source.o;
    }
}
