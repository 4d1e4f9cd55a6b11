/*
 * Runs preload requests one at a time. The constructor installs a callback bound to this queue on
 * the request config. processQueue drops everything when the settings flag is on and preloading is
 * not allowed, and returns if a task is already in flight. Otherwise it polls requests in order,
 * discards any without a slot or whose pool is already full, and starts the first one left.
 */
package app.ads;

import app.client.ClientContext;
import app.core.Services;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class RequestQueue {
    /**
     * Handed to every PreloadTask this queue creates.
     */
    public final TaggedCallback listener;
    public final AdRegistry resourceRegistry;
    public final ArrayDeque pendingQueue;
    public PreloadTask currentRequest;
    public int attemptCount = 1;

    public RequestQueue(AdRegistry resourceRegistry, RequestConfig requestConfig, TaggedCallback listener) {
        this.resourceRegistry = resourceRegistry;
        this.listener = listener;
        this.pendingQueue = new ArrayDeque();
        SettableCallback callback = new SettableCallback(23, this);
        requestConfig.callback = callback;
    }

    public void processQueue() {
        synchronized (this) {
            Flag key = Flags.PRELOAD_QUEUE_NEEDS_SETTING;
            ClientContext clientContext = ClientContext.INSTANCE;
            if (((Boolean) clientContext.flagStore.get(key)).booleanValue() && !Services.INSTANCE.preferences.getStore().getSettings().preloadAllowed) {
                // Pending requests are discarded, not kept for later.
                pendingQueue.clear();
                return;
            }

            // Reentrant on the same monitor, so this inner block adds no extra exclusion.
            synchronized (this) {
                if (currentRequest != null) {
                    return;
                }
            }

            while (!this.pendingQueue.isEmpty()) {
                PreloadRequest request = (PreloadRequest) this.pendingQueue.pollFirst();
                if (request != null) {
                    AdKey slot = request.slot;
                    if (slot == null) {
                        continue;
                    }
                    AdRegistry registry = this.resourceRegistry;
                    synchronized (registry) {
                        // Skip requests whose pool is already full.
                        AdPool pool = (AdPool) ((ConcurrentHashMap) registry.entries).get(slot);
                        if (pool != null) {
                            PreloadSettings settings = (PreloadSettings) registry.config;
                            // Expired ads are removed before counting. With maxAds 2 and a pool of
                            // three ads, one of them expired, the count is 2 and the request is
                            // skipped. A slot with no pool yet is never skipped.
                            pool.removeExpired();
                            if (pool.ads.size() >= settings.maxAds) {
                                continue;
                            }
                        }
                    }
                }
                AdRegistry registry = this.resourceRegistry;
                TaggedCallback callback = this.listener;
                PreloadTask newRequest = new PreloadTask(registry, callback, request);
                // Recorded before the task starts, so later processQueue calls return early.
                this.currentRequest = newRequest;
                TaskCallback taskCallback = new TaskCallback(this, request);

                // Start request
                synchronized (newRequest) {
                    TaggedFunction function = new TaggedFunction(19);
                    Executor executor = request.executor;
                    // The task's future is transformed with TaggedFunction 19 and the callback is
                    // attached, both on the request's own executor.
                    FormatUtils.addCallback(FormatUtils.transform(newRequest.future, function, executor), taskCallback, request.executor);
                }
                // Only one request starts per call.
                return;
            }
        }
    }
}
