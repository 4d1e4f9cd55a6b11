// Stand-in for the fragment library's FragmentManager as PageStateAdapter's copied pager body names it; does nothing.
package fragment;

import android.os.Bundle;

public class PageFragmentManager {
    public FragmentSavedState saveFragmentState(BaseFragment fragment) {
        return null;
    }

    public BaseFragment findFragment(String key, Bundle bundle) {
        return null;
    }

    public void executeSingle(FragmentTransactionRecord transaction, boolean allowStateLoss) {
    }
}
