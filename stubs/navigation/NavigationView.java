// Stand-in for the members that a newer Material NavigationView has and the served Material 1.6.0 lacks (back handling, drawer corner size): only what app/drawer calls; does nothing.
package navigation;

import android.content.Context;

public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public U3.f_2 Q;
    public boolean M;
    public int L;

    public NavigationView(Context context) {
        super(context);
    }

    public void g(int width, int height) {
    }
}
