/*
 * Callback contract taking an int index paired with an arbitrary object.
 */
package app.ads;

public interface IndexedConsumer {
    void accept(int i, Object obj);
}
