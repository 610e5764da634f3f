/*
 * Binds views with ButterKnife, hides the skip-all button of the shared layout, and shows the
 * activity's virusApps list itself through a VirusAdapter whose clicks go to VirusAppListener.
 * Each resume re-checks every listed package and removes the rows of apps no longer installed. It
 * then redraws the count.
 */
package com.torranex.speedbooster.Fragments.antivirus;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torranex.speedbooster.activities.antivirus.AntivirusActivity;
import com.torranex.speedbooster.adapters.VirusAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.antivirus.listeners.VirusAppListener;
import app.model.JunkItem;
import app.permission.tasks.BaseFragment;

import java.util.List;

/**
 * The apps found on the virus signature list, each with its uninstall button.
 */
public class ListAppVirusFragment extends BaseFragment {
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public TextView tvTitle;
    public List<JunkItem> virusApps;
    public VirusAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_app, container, false);
        ButterKnife.bind(this, view);
        // Only the back action applies here, and click() just pops the back stack.
        view.findViewById(R.id.tv_skip_all).setVisibility(View.GONE);
        tvToolbar.setText(R.string.virus);
        virusApps = ((AntivirusActivity) getActivity()).virusApps;
        adapter = new VirusAdapter(virusApps);
        adapter.listener = new VirusAppListener(this);
        rcvApp.setAdapter(adapter);
        return view;
    }

    /**
     * Apps uninstalled from here leave the list on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Walking from the end keeps unvisited indexes valid as rows are removed. With three apps
        // where index 1 is gone, index 0 is still checked at its old place.
        for (int i = virusApps.size() - 1; i >= 0; i--) {
            try {
                // The result is unused; only the NameNotFoundException for a missing package
                // matters.
                getActivity().getPackageManager().getApplicationInfo(virusApps.get(i).appInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                virusApps.remove(i);
                // Per-row notification animates the removal without rebinding the rest.
                adapter.notifyItemRemoved(i);
            }
        }
        tvTitle.setText(getString(R.string.apps_found, virusApps.size()));
    }

    public void click(View v) {
        getParentFragmentManager().popBackStack();
    }
}
