// Stand-in for ViewPager2's accessibility provider (O0.k_2; private in the served library): lets the app's code compile.
package O0;

import androidx.viewpager2.widget.ViewPager2;

public class k_2 {
    public ViewPager2 B;
}
