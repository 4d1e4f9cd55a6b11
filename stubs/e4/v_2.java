// Stand-in for Material's password-toggle end-icon delegate (e4.v_2; package-private in the served library): lets the app's code compile; does nothing.
package e4;

import android.widget.EditText;

public class v_2 {
    public EditText f;

    public void q() {
    }
}
