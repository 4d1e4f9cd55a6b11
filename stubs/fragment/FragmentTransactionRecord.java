// Stand-in for the fragment library's BackStackRecord as PageStateAdapter's copied pager body names it; does nothing.
package fragment;

public class FragmentTransactionRecord {
    public final PageFragmentManager manager;
    public boolean addToBackStack;

    public FragmentTransactionRecord(PageFragmentManager manager) {
        this.manager = manager;
    }

    public void remove(BaseFragment fragment) {
    }
}
