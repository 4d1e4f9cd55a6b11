/*
 * Binder interface exposing a description string and an integer version.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionedInfo
extends IInterface {
    public String getDescription() throws RemoteException;

    public int getVersion() throws RemoteException;
}
