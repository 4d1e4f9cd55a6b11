// Stand-in for appcompat's AppCompatDelegateImpl internals (app.dialog.N_2; package-private there): lets the app's code compile; nothing in the app creates it.
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

public class N_2 {
    public ActionBar K;

    public Context x() {
        return null;
    }

    public void A() {
    }
}
