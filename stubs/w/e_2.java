// Stand-in for ConstraintLayout's ConstraintWidgetContainer (w.e_2): lets the app's code compile; does nothing.
package w;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public ArrayList<d_2> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();
    public int t0;

    public void S() {
    }

    public static class Graph {
        public boolean a;
    }
}
