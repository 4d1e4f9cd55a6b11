/*
 * Turns the outcome of an advertising-ID lookup into an AdIdSignal, with the constructor's int
 * choosing the branch in apply. Kind 0 takes an AdIdInfo. When the flag picked by the provider's
 * mode is on, it asks the PaidV1Lifecycle singleton for a paid ID built from the ad ID, package
 * name, configured lifetime and refresh setting. Any other kind takes a Throwable and builds the
 * signal from the Android ID instead.
 */
package app.ads;

import android.content.ContentResolver;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;

import client.ClientProvider;
import client.Registry;
import app.core.Services;
import identifier.AdIdInfo;
import util.ClientUtil;

public final class AdIdSignalSource implements SignalFunction {
    /**
     * Selects the branch in apply: 0 handles an AdIdInfo result, and every other value takes the
     * fallback path.
     */
    public final int kind;
    public final AdIdSignalProvider source;

    public AdIdSignalSource(AdIdSignalProvider provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object apply(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                AdIdSignalProvider provider = this.source;
                AdIdInfo info = (AdIdInfo) obj;
                // Default holder, kept when the flag is off, so a signal is still returned without
                // a paid ID.
                ValueHolder result = new ValueHolder(5);
                // Which flag gates the lookup depends on the provider's mode.
                Flag flag = provider.useAlternateFlag ? Flags.paidIdAlternateEnabled : Flags.paidIdDefaultEnabled;
                if ((Boolean) Registry.instance.flagStore.get(flag)) {
                    try {
                        PaidIdLifecycle lifecycle = PaidV1Lifecycle.getInstance(provider.context);
                        // A null info or id throws NullPointerException here, which the catch
                        // below does not handle, so it reaches the caller.
                        Objects.requireNonNull(info);
                        String adId = info.id;
                        Objects.requireNonNull(adId);
                        String packageName = provider.context.getPackageName();
                        long lifetime = ((Long) Registry.instance.flagStore.get(Flags.paidIdLifetime)).longValue();
                        boolean refresh = provider.refresh;
                        // Locking on the class object makes concurrent obtainId calls run one at a
                        // time.
                        synchronized (PaidV1Lifecycle.class) {
                            result = lifecycle.obtainId(adId, packageName, lifetime, refresh);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        Services.INSTANCE.exceptionReporter.report("AdIdInfoSignalSource.getPaidV1", e);
                        result = new ValueHolder(5);
                    }
                }
                return new AdIdSignal(info, null, result, 2);
            default:
                // Error path: fall back to the Android ID.
                Throwable error = (Throwable) obj;
                AdIdSignalProvider signalProvider = this.source;
                ClientUtil clientUtil = ClientProvider.instance.clientUtil;
                ContentResolver contentResolver = signalProvider.context.getContentResolver();
                // With no content resolver the Android ID stays null instead of failing.
                if (contentResolver == null) {
                    str = null;
                } else {
                    str = Settings.Secure.getString(contentResolver, "android_id");
                }
                return new AdIdSignal(null, str, new ValueHolder(5), 2);
        }
    }
}
