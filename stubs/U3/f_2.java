// Stand-in for a newer Material release's back-handling orchestrator: only the members app/drawer calls; does nothing.
package U3;

import android.view.View;

public class f_2 {
    public c_2 a;
    public View c;
}
