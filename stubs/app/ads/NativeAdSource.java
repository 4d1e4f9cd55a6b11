// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import android.net.Uri;
import android.os.RemoteException;
import objectwrapper.ObjectWrapper;

public interface NativeAdSource {
    ObjectWrapper getDrawableWrapper() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
