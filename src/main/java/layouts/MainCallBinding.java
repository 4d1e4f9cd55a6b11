/*
 * Holds the inflated root of activity_main_call and looks up its ViewPager2 once, so callers need
 * no further findViewById.
 */
package layouts;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zentarel.recentdialer.R;

/**
 * View binding of activity_main_call.
 */
public final class MainCallBinding {
    public final View root;
    public final ViewPager2 pager;

    public MainCallBinding(View root) {
        this.root = root;
        pager = root.findViewById(R.id.pager);
    }
}
