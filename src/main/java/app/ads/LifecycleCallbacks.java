/*
 * Declares start and stop callbacks, plus a shared ExtractorSet constant built with the argument
 * 2.
 */
package app.ads;

public interface LifecycleCallbacks {
    public static final ExtractorSet SENTINEL = new ExtractorSet(2);

    void onStart();

    void onStop();
}
