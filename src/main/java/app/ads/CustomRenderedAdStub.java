/*
 * Serves a Binder interface for a custom-rendered ad by dispatching incoming transaction codes.
 * Codes 1 and 2 answer with one of two strings fixed at construction. Codes 3 to 5 forward a
 * click, a recorded click or an impression to a CustomAdCallback. Any other code is declined by
 * returning false.
 */
package app.ads;

import android.os.Parcel;
import android.view.View;
import customad.CustomAdCallback;
import objectwrapper.ObjectWrapper;
import objectwrapper.ObjectWrapperHelper;

public final class CustomRenderedAdStub extends BinderStub {
    public final CustomAdCallback callback;
    public final String firstReply;
    public final String secondReply;

    public CustomRenderedAdStub(CustomAdCallback callback, String text, String str2) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
        this.callback = callback;
        this.firstReply = text;
        this.secondReply = str2;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        String str;
        if (code == 1) {
            reply.writeNoException();
            str = this.firstReply;
        } else if (code != 2) {
            CustomAdCallback callback = this.callback;
            if (code == 3) {
                // Code 3 carries a wrapped view. The callback runs only when the wrapper is
                // non-null, but the reply reports success either way.
                ObjectWrapper wrapper = ObjectWrapperHelper.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                if (wrapper != null) {
                    callback.handleClick((View) ObjectWrapperHelper.unwrap(wrapper));
                }
            } else if (code == 4) {
                callback.recordClick();
            } else if (code != 5) {
                // Returning false tells the Binder framework the code was not handled, and no
                // reply is written.
                return false;
            } else {
                callback.recordImpression();
            }
            reply.writeNoException();
            return true;
        } else {
            reply.writeNoException();
            str = this.secondReply;
        }
        // Only codes 1 and 2 reach this line. Both write the no-exception header before the
        // string, so the reply holds that header first and the text after it.
        reply.writeString(str);
        return true;
    }
}
