/*
 * Snapshots the image properties of a NativeAdSource once, in the constructor. The drawable, URI,
 * scale, width and height are each read through a separate remote call. A call that throws
 * RemoteException is logged and leaves only its own field at a fallback, so one failing property
 * does not stop the others from loading.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import util.AdLog;
import objectwrapper.ObjectWrapper;
import objectwrapper.ObjectWrapperHelper;

public final class NativeAdImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final NativeAdSource source;
    public final int width;
    public final int height;

    public NativeAdImage(NativeAdSource source) {
        this.source = source;
        Drawable drawable = null;
        try {
            ObjectWrapper wrapper = source.getDrawableWrapper();
            // A null wrapper leaves the drawable null without logging anything.
            if (wrapper != null) {
                drawable = (Drawable) ObjectWrapperHelper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = this.source.getUri();
        } catch (RemoteException e1) {
            AdLog.error("", e1);
        }
        this.uri = uri;
        // The fallbacks are a scale of 1.0 and -1 for width and height, which can never be a real
        // size. The drawable and uri fall back to null.
        double d = 1.0d;
        try {
            d = this.source.getScale();
        } catch (RemoteException e2) {
            AdLog.error("", e2);
        }
        this.scale = d;
        int height = -1;
        int width = -1;
        try {
            width = this.source.getWidth();
        } catch (RemoteException e3) {
            AdLog.error("", e3);
        }
        this.width = width;
        try {
            height = this.source.getHeight();
        } catch (RemoteException e4) {
            AdLog.error("", e4);
        }
        this.height = height;
    }
}
