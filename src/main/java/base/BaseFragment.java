package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the after-call pages: the page builds its view in the two-argument onCreateView and
 * wires its views in setupClickListeners once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    // Cached inflater of the pages that inflate with their own one.
    public LayoutInflater layoutInflater;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void setupClickListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
    }
}
