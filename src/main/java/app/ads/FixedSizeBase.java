/*
 * Abstract BufferBase subclass whose constructor passes the value 8 to its parent.
 */
package app.ads;

public abstract class FixedSizeBase extends BufferBase {
    public FixedSizeBase() {
        super(8);
    }
}
