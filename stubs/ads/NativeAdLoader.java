// Stand-in for the native-ad loader: lets the app's code compile and run; loads nothing, so the ad view stays empty.
package ads;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdLoader {
    public static void loadNativeAd(Activity activity, TemplateView templateView, View shimmerView, String adUnitId) {
    }
}
