// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.concurrent.Executor;

public class bi {
    public Executor x;

    public void j(int index, int value) {
    }
}
