// Stand-in for the ads SDK's video controller interface (P2.z0_2): lets the app's code compile.
package P2;

import android.os.RemoteException;

public interface z0_2 {
    void m2(Y0_2 callbacks) throws RemoteException;
}
