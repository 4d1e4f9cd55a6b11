// Stand-in for a Guava internal type (bundled in the ads SDK): only the members app/ads calls; does nothing.
package app.futures;

public interface ObservableFuture {
    boolean isCancelled();
}
