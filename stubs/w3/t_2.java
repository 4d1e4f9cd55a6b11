// Stand-in for the consent (UMP) SDK's application holder (w3.t_2): lets the app's code compile.
package w3;

import android.app.Application;

public class t_2 {
    public t_2(Application application) {
    }
}
