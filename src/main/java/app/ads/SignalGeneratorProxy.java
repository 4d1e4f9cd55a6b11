/*
 * Client-side Binder proxy for a signal generator. requestSignals writes its three arguments into
 * a parcel and sends them as transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import objectwrapper.ObjectWrapper;

public final class SignalGeneratorProxy extends BinderProxyBase implements SignalGenerator {
    public SignalGeneratorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 0);
    }

    @Override
    public final void requestSignals(ObjectWrapper objectWrapper, SignalRequest signalRequest, SignalOptions signalOptions) {
        // The write order of wrapper, then request as a parcelable, then options as a binder
        // interface sets the parcel layout the receiving side reads.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
        ParcelUtils.writeParcelable(obtainParcel, signalRequest);
        ParcelUtils.writeStrongInterface(obtainParcel, signalOptions);
        transact(obtainParcel, 1);
    }
}
