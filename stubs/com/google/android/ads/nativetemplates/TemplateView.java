// Stand-in for the native-ad template view: lets the app's code compile and run; shows nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(app.ads.Rc nativeAd, String buttonColor) {
    }
}
