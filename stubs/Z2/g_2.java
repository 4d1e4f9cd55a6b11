// Stand-in for the ads SDK's signal generator (Z2.g_2): lets the app's code compile; does nothing.
package Z2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.eo;

public class g_2 {
    public eo H;
    public final AtomicInteger Z = new AtomicInteger();
    public final AtomicBoolean Y = new AtomicBoolean();

    public void Z3() {
    }
}
