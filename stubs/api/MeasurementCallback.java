// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package api;

import android.os.RemoteException;

public interface MeasurementCallback {
    void onResult(Object result) throws RemoteException;
}
