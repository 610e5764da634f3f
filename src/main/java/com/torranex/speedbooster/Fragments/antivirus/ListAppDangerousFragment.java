/*
 * Binds views with ButterKnife and shows the activity's dangerousApps list itself, so removals
 * here also change the activity's list. Rows go through a view-only AppSelectAdapter whose clicks
 * go to AppSelectListener. On each resume, the row named by selectedPosition is checked against
 * the package manager and dropped if its app is gone, then the count is redrawn. click() pops the
 * back stack, first calling the activity's skipDangerous for the skip-all button.
 */
package com.torranex.speedbooster.Fragments.antivirus;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torranex.speedbooster.activities.antivirus.AntivirusActivity;
import com.torranex.speedbooster.adapters.AppSelectAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.antivirus.listeners.AppSelectListener;
import app.model.JunkItem;
import app.permission.tasks.BaseFragment;

import java.util.List;

/**
 * The apps asking dangerous permissions; a row opens its details (DialogAppInfor). An app
 * uninstalled from there leaves the list on return.
 */
public class ListAppDangerousFragment extends BaseFragment {
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public TextView tvTitle;
    /**
     * -1 means there is no row to re-check.
     */
    public int selectedPosition = -1;
    public List<JunkItem> dangerousApps;
    public FragmentManager fragmentManager;
    public AppSelectAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_app, container, false);
        ButterKnife.bind(this, view);
        tvToolbar.setText(R.string.dangerous);
        dangerousApps = ((AntivirusActivity) getActivity()).dangerousApps;
        fragmentManager = getChildFragmentManager();
        tvTitle.setText(getString(R.string.apps_found, dangerousApps.size()));
        adapter = new AppSelectAdapter(dangerousApps, AppSelectAdapter.Mode.ONLY_VIEW);
        adapter.listener = new AppSelectListener(this);
        rcvApp.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bounds check keeps a stale index from throwing if the list shrank meanwhile.
        if (selectedPosition >= 0 && selectedPosition < dangerousApps.size()) {
            try {
                // getApplicationInfo with flags 0 throws NameNotFoundException for a package that
                // is not installed. Its return value is not used.
                getActivity().getPackageManager().getApplicationInfo(dangerousApps.get(selectedPosition).appInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                dangerousApps.remove(selectedPosition);
                adapter.notifyItemRemoved(selectedPosition);
            }
        }
        // Reset so a later resume without a new tap re-checks nothing.
        selectedPosition = -1;
        tvTitle.setText(getString(R.string.apps_found, dangerousApps.size()));
    }

    public void click(View v) {
        if (v.getId() == R.id.tv_skip_all) {
            ((AntivirusActivity) getActivity()).skipDangerous();
        }
        // Every click, skip-all or not, ends by leaving this screen.
        getParentFragmentManager().popBackStack();
    }
}
