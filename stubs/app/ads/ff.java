// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package app.ads;

import java.util.concurrent.Executor;

public interface ff extends Executor {
}
