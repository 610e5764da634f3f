/*
 * onCreateView binds views and feeds two FunctionAdapters from the home and tool function tables,
 * both reporting clicks to this fragment. It also registers eventListener with the EventBus, and
 * onDestroyView removes it. Once the view exists, a native ad is loaded and refreshData runs
 * MemoryUsageTask and HomeDataTask, whose listeners update the gauges and texts.
 */
package com.torranex.speedbooster.Fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torranex.speedbooster.adapters.FunctionAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.circularprogressindicator.CircularProgressIndicator;

import app.event.EventBus;
import app.home.listeners.HomeEventListener;
import app.home.listeners.HomeFragmentListener;
import app.home.listeners.MemoryUsageListener;
import app.home.listeners.NativeAdLoader;
import app.home.tasks.HomeDataTask;
import app.home.tasks.MemoryUsageTask;
import app.permission.PermissionUtils;
import app.permission.tasks.BaseFragment;

/**
 * Home tab: RAM and storage gauges and the function lists; refreshed when a function has run.
 */
public class FragmentHome extends BaseFragment implements FunctionAdapter.OnFunctionClickListener {
    public RecyclerView rcvHorizontal;
    public RecyclerView rcvVertical;
    public CircularProgressIndicator prgStorageUsed;
    public CircularProgressIndicator prgMemoryUsed;
    public TextView tvMemoryUsed;
    public TextView tvStorageUsed;
    /**
     * Created once with the fragment, so the same instance that is added in onCreateView is the
     * one removed in onDestroyView.
     */
    public HomeEventListener eventListener = new HomeEventListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        FunctionAdapter horizontalAdapter = new FunctionAdapter(PermissionUtils.HOME_FUNCTIONS, PermissionUtils.Orientation.HORIZONTAL);
        FunctionAdapter verticalAdapter = new FunctionAdapter(PermissionUtils.TOOL_FUNCTIONS, PermissionUtils.Orientation.VERTICAL);
        horizontalAdapter.onFunctionClickListener = this;
        verticalAdapter.onFunctionClickListener = this;
        rcvHorizontal.setAdapter(horizontalAdapter);
        rcvVertical.setAdapter(verticalAdapter);
        // Must stay paired with the removal in onDestroyView, or the bus would keep calling into a
        // fragment without a view.
        EventBus.getInstance().listeners.add(eventListener);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so getView() is non-null and refreshData
        // proceeds.
        new NativeAdLoader(this).run();
        refreshData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().listeners.remove(eventListener);
        super.onDestroyView();
    }

    public void refreshData() {
        // Refreshes only while a view exists, since both tasks report to listeners built on this
        // fragment.
        if (getView() != null) {
            new MemoryUsageTask(getContext(), new MemoryUsageListener(this)).run();
            new HomeDataTask(new HomeFragmentListener(this)).run();
        }
    }

    @Override
    public void onFunctionClick(PermissionUtils.FunctionType type) {
        // Both lists share this handler, so horizontal and vertical items open their function the
        // same way.
        openFunction(type);
    }
}
