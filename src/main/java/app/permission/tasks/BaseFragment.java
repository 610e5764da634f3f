/*
 * Forwards a tab's function choice to the host's openFunction, and does nothing when the host is
 * not a BaseActivity or is finishing.
 */
package app.permission.tasks;

import androidx.fragment.app.Fragment;

import app.permission.PermissionUtils.FunctionType;

/**
 * Base of the booster tabs: a function picked in a tab opens through the hosting BaseActivity.
 */
public class BaseFragment extends Fragment {

    public void openFunction(FunctionType type) {
        // The tab may be gone by the time an ad callback arrives.
        if (getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).openFunction(type);
        }
    }
}
