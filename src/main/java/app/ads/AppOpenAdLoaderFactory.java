/*
 * Builds the loader for app open ads from its three providers, each read once per get call. A
 * preloading loader is returned only when the preload-limit flag is above zero and either the
 * setting-requirement flag is off or the stored settings allow preloading. Every other path
 * returns a plain BasicAppOpenLoader.
 */
package app.ads;

import android.content.Context;

import app.client.ClientContext;
import app.core.Services;
import app.prefs.PreferenceStore;

public final class AppOpenAdLoaderFactory implements InstanceFactory {
    public final InstanceProvider preloadManagerProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider requestConfigProvider;

    public AppOpenAdLoaderFactory(ProviderBinding contextProvider, ProviderBinding requestConfigProvider, ProviderBinding preloadManagerProvider) {
        this.contextProvider = contextProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.preloadManagerProvider = preloadManagerProvider;
    }

    @Override
    public final AppOpenLoader get() {
        Context context = (Context) this.contextProvider.get();
        RequestConfig requestConfig = (RequestConfig) this.requestConfigProvider.get();
        PreloadManager preloadManager = (PreloadManager) this.preloadManagerProvider.get();

        Flag key = Flags.SETTINGS_VIA_GETTER;
        ClientContext clientContext = ClientContext.INSTANCE;
        AppSettings settings;
        // The flag picks how settings are read: through the store's getter, or straight from its
        // cached field.
        if ((Boolean) clientContext.flagStore.get(key)) {
            settings = Services.INSTANCE.preferences.getStore().getSettings();
        } else {
            // Read the cached settings under the store's lock.
            PreferenceStore store = Services.INSTANCE.preferences.getStore();
            synchronized (store.lock) {
                settings = store.settings;
            }
        }
        // Missing settings count as preloading not allowed.
        boolean preloadAllowed = settings != null && settings.preloadAllowed;

        int preloadLimit = ((Integer) clientContext.flagStore.get(Flags.APP_OPEN_PRELOAD_LIMIT)).intValue();
        if (preloadLimit > 0) {
            boolean needsSetting = ((Boolean) clientContext.flagStore.get(Flags.APP_OPEN_PRELOAD_NEEDS_SETTING)).booleanValue();
            // For example, a limit of 3 with the setting requirement on and null settings falls
            // through to the plain loader.
            if (!needsSetting || preloadAllowed) {
                ResultHolder resultHolder = new ResultHolder();
                // The preload handle is created for the AppOpen format with this context and
                // request config. Its registry and queue feed the loader built below.
                PreloadHandle handle = preloadManager.create(AdFormat.AppOpen, context, requestConfig, new TaggedCallback(20, resultHolder));
                BasicAppOpenLoader basicLoader = new BasicAppOpenLoader();
                LoaderWrapper wrapper = new LoaderWrapper(basicLoader);
                TaskExecutor executor = TaskExecutors.BACKGROUND;
                AdRegistry registry = handle.registry;
                // Combines a basic loader inside a LoaderWrapper, a source over the handle's
                // registry, the handle's queue and the registry's preload identifier, all on the
                // shared background executor.
                return new PreloadingAppOpenLoader(wrapper, new PreloadedAdSource(registry, executor), handle.queue, ((PreloadSettings) registry.config).identifier, executor);
            }
        }
        return new BasicAppOpenLoader();
    }
}
