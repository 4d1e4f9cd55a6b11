/*
 * Receives binder calls on the app open load-callback descriptor and forwards them to the
 * AppOpenLoadCallback given at construction. Code 1 delivers a loaded ad wrapped in
 * LoadedAppOpenAd. Code 3 delivers an error converted with toLoadError. Code 2 reads an int and
 * forwards nothing. A null callback turns both deliveries into no-ops.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.appopen.AppOpenLoadCallback;
import app.callbacks.LoadCallback;
import app.client.AdErrorParcel;

public final class AppOpenAdLoadCallbackStub extends BinderStub implements AppOpenAdLoadCallbackApi {

    public final AppOpenLoadCallback callback;

    public AppOpenAdLoadCallbackStub(AppOpenLoadCallback callback, String endpointKey) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                IBinder binder = data.readStrongBinder();
                AppOpenAdApi adWrapper;
                if (binder == null) {
                    adWrapper = null;
                } else {
                    // A same-process implementation is used directly; otherwise the remote binder
                    // is wrapped in a proxy. A null binder gives onAdLoaded a null ad.
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                    if (iface instanceof AppOpenAdApi) {
                        adWrapper = (AppOpenAdApi) iface;
                    } else {
                        adWrapper = new AppOpenAdProxy(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd", 0);
                    }
                }
                ParcelUtils.checkFullyRead(data);
                onAdLoaded(adWrapper);
                break;
            case 2:
                // The int is consumed so the parcel is read in full; no method is called for this
                // code.
                data.readInt();
                ParcelUtils.checkFullyRead(data);
                break;
            case 3:
                AdErrorParcel adError = (AdErrorParcel) ParcelUtils.readTyped(data, AdErrorParcel.CREATOR);
                ParcelUtils.checkFullyRead(data);
                onAdFailedToLoad(adError);
                break;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // Every handled code gets the same no-exception reply header and no payload.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdLoaded(AppOpenAdApi ad) {
        LoadCallback callback = this.callback;
        if (callback != null) {
            callback.onLoaded(new LoadedAppOpenAd(ad));
        }
    }

    @Override
    public final void onAdFailed(int errorCode) {
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adError) {
        LoadCallback callback = this.callback;
        if (callback != null) {
            callback.onFailedToLoad(adError.toLoadError());
        }
    }
}
