// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import app.client.AdErrorParcel;

public interface AppOpenAdLoadCallbackApi {
    void onAdLoaded(AppOpenAdApi ad);

    void onAdFailed(int errorCode);

    void onAdFailedToLoad(AdErrorParcel error);
}
