// Stand-in for the lifecycle ViewModelStore with its map (n0.T_2; the real map is private): lets the app's code compile.
package n0;

import java.util.HashMap;

public class T_2 {
    public final HashMap<String, P_2> a = new HashMap<>();
}
