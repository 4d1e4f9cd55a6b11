// Stand-in for an ads SDK internal type: only the members app/ads calls; does nothing.
package customad;

import android.view.View;

public interface CustomAdCallback {
    void handleClick(View view);

    void recordClick();

    void recordImpression();
}
