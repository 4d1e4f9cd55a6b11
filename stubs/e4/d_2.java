// Stand-in for Material's clear-text end-icon delegate (e4.d_2; package-private in the served library): lets the app's code compile; does nothing.
package e4;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
