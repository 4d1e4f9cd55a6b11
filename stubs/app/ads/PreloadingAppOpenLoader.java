// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

public class PreloadingAppOpenLoader implements AppOpenLoader {
    public PreloadingAppOpenLoader(LoaderWrapper loader, PreloadedAdSource source, Object queue, String identifier, TaskExecutor executor) {
    }
}
