/*
 * An mJ whose c reads the source's c result, casts it to Ye and returns that object's c field.
 */
package app.ads;

public final class ResponseWrapper
implements mJ {
    public final uJ source;

    public ResponseWrapper(qJ source) {
        this.source = source;
    }

    @Override
    public final cf c() {
        return ((Ye)this.source.c()).c;
    }
}
