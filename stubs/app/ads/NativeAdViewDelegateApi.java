// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import app.dynamic.WrappedObject;

public interface NativeAdViewDelegateApi {
    void setAssetView(WrappedObject view, String assetKey);

    WrappedObject getAssetView(String assetKey);

    void setNativeAd(WrappedObject nativeAd);

    void destroy();

    void setConfirmationView(WrappedObject view);

    void unregisterAd(WrappedObject nativeAd);

    void setMediaContent(MediaContentApi mediaContent);

    void setChoicesView(WrappedObject view);
}
