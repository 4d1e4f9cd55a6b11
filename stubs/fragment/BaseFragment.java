// Stand-in for the fragment library's Fragment as PageStateAdapter's copied pager body names it; does nothing.
package fragment;

public class BaseFragment {
    public boolean menuVisible;

    public boolean isAttached() {
        return false;
    }
}
