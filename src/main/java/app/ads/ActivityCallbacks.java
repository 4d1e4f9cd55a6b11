/*
 * An interface extending IInterface, through which activity lifecycle events, back presses,
 * permission results and activity results are forwarded to whatever implements it.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ActivityCallbacks
extends IInterface {
    public void onCreate(Bundle savedState);

    public void onViewReady(p3.a_2 view);

    /**
     * Only onRestoreState and handleBackPressed declare RemoteException, so callers must handle it
     * for these two methods alone.
     */
    public void onRestoreState(Bundle state) throws RemoteException;

    public void onStart();

    public void onResume();

    public void onEnterBackground();

    public void onUserLeaveHint();

    public void onPause();

    public void onStop();

    public void onDestroy();

    public void onInitialize();

    public boolean handleBackPressed() throws RemoteException;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onRestart();
}
