// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public interface SignalFunction {
    Object apply(Object input);
}
