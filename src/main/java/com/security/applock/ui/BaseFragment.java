/*
 * onCreateView inflates the subclass's binding; onViewCreated sets the host toolbar's title, then
 * runs setupViews and setupListeners; onDestroyView clears the subscriptions collected in
 * disposables.
 */
package com.security.applock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the app lock's fragments: a subclass gives its binding and title and sets up its views,
 * then its listeners.
 */
public abstract class BaseFragment extends Fragment {
    public ViewBinding binding;
    /**
     * Subscriptions tied to the view, cleared in onDestroyView.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment add items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding every time the view is created, for instance on a return from the back
        // stack.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView toolbarTitle = getBaseActivity() != null ? getBaseActivity().getToolbarTitle() : null;
        // Needs a BaseActivity host with a toolbar title and a non-zero title resource; otherwise
        // the title stays as is.
        if (toolbarTitle != null && getTitleRes() != 0) {
            toolbarTitle.setText(getTitleRes());
        }
        setupViews();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a recreated view can add
        // subscriptions again.
        disposables.clear();
        super.onDestroyView();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public int getTitleRes() {
        return 0;
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public Context getAppContext() {
        // requireContext throws if the fragment is not attached.
        return requireContext().getApplicationContext();
    }

    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
