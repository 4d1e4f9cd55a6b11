// Stand-in for a newer Material release's back-callback delegate: only the members app/drawer calls; does nothing.
package U3;

import android.view.View;

public interface c_2 {
    void c(View view);
}
