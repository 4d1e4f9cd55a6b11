/*
 * Decodes binder calls on the native ad view delegate descriptor and dispatches them to abstract
 * methods that subclasses implement. Codes 1, 3, 6, 7 and 9 unwrap object wrappers from strong
 * binders. Code 2 returns a wrapper for an asset key, code 4 takes no arguments, code 8 resolves a
 * media content interface, and code 5 reads its arguments without calling anything. Unknown codes
 * return false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.WrappedObject;
import app.dynamic.WrappedObjectStub;

public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegateApi {
    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws
        RemoteException {
        switch (code) {
            case 1:
                // Arguments are read in the order the caller wrote them, key then view, although
                // setAssetView takes them the other way round.
                String key = data.readString();
                WrappedObject view = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ParcelUtils.checkFullyRead(data);
                setAssetView(view, key);
                break;
            case 2:
                String assetKey = data.readString();
                ParcelUtils.checkFullyRead(data);
                WrappedObject objectWrapper = getAssetView(assetKey);
                // The no-exception header must precede the wrapper, and the early return keeps the
                // shared header below from being written twice.
                reply.writeNoException();
                ParcelUtils.writeWrapper(reply, objectWrapper);
                return true;
            case 3:
                WrappedObject nativeAd = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ParcelUtils.checkFullyRead(data);
                setNativeAd(nativeAd);
                break;
            case 4:
                // Nothing is read from the parcel for code 4.
                destroy();
                break;
            case 5:
                // The wrapper and the int are consumed and dropped; the call still succeeds.
                WrappedObjectStub.fromBinder(data.readStrongBinder());
                data.readInt();
                ParcelUtils.checkFullyRead(data);
                break;
            case 6:
                WrappedObject confirmationView = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ParcelUtils.checkFullyRead(data);
                setConfirmationView(confirmationView);
                break;
            case 7:
                WrappedObject unregisteredAd = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ParcelUtils.checkFullyRead(data);
                unregisterAd(unregisteredAd);
                break;
            case 8:
                IBinder mediaBinder = data.readStrongBinder();
                MediaContentApi media;
                if (mediaBinder == null) {
                    media = null;
                } else {
                    // A same-process implementation is used directly and a remote binder gets a
                    // proxy; a null binder passes null to setMediaContent.
                    IInterface localInterface = mediaBinder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (localInterface instanceof MediaContentApi) {
                        media = (MediaContentApi) localInterface;
                    } else {
                        media = new MediaContentProxy(mediaBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 0);
                    }
                }
                ParcelUtils.checkFullyRead(data);
                setMediaContent(media);
                break;
            case 9:
                WrappedObject choicesView = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ParcelUtils.checkFullyRead(data);
                setChoicesView(choicesView);
                // Writes the header itself and returns, with the same result as the shared path
                // below.
                reply.writeNoException();
                return true;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
