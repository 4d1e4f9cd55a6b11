/*
 * Passes its two stored ints to the IntPairListener it is given, minValue first.
 */
package app.ads;

public final class IntPairConsumer implements EventConsumer {
    public int minValue;
    public int maxValue;

    public IntPairConsumer() {
    }

    public IntPairConsumer(int minValue, int maxValue, int tag) {
        this(minValue, maxValue);
    }

    public IntPairConsumer(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void accept(Object obj) {
        // A ClassCastException results if the object is not an IntPairListener.
        IntPairListener listener = (IntPairListener) obj;
        int id = ListenerHost.DEFAULT_ID;
        listener.onValues(minValue, maxValue);
    }
}
