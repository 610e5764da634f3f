package com.torranex.speedbooster.Fragments.antivirus;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_app, container, false);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.tv_skip_all).setVisibility(View.GONE);
        tvToolbar.setText(R.string.virus);
        List<JunkItem> virusApps = ((AntivirusActivity) getActivity()).virusApps;
        tvTitle.setText(getString(R.string.apps_found, virusApps.size()));
        VirusAdapter adapter = new VirusAdapter(virusApps);
        adapter.listener = new VirusAppListener(this);
        rcvApp.setAdapter(adapter);
        return view;
    }

    public void click(View v) {
        getParentFragmentManager().popBackStack();
    }
}
