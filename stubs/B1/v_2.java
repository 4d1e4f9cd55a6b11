// Stand-in for Glide's EngineJob (B1.v_2; package-private in the served library): lets the app's code compile; does nothing.
package B1;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class v_2 {
    public v_2(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
               GlideExecutor animationExecutor, w_2 engineJobListener, y_2 resourceListener, Pools.Pool pool) {
    }
}
