// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public class PreloadHandle {
    public AdRegistry registry;
    public Object queue;
}
