/*
 * Shows the app mask choices in a list, with the choice stored under "setting value app mask"
 * preselected, and puts a save listener on the save button. createBinding builds the binding by
 * hand from the inflated layout. setupViews reads the stored mode and builds the adapter from
 * ThemeConstants.APP_MASKS. setupListeners then attaches AppMaskSaveListener, which is built with
 * this fragment.
 */
package com.security.applock.ui.appmask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.AppMaskBinding;
import com.security.applock.ui.BaseFragment;
import com.security.applock.utils.ThemeConstants;

import java.util.Arrays;

public class AppMaskFragment extends BaseFragment {

    public AppMaskAdapter adapter;
    /**
     * The mask value read in setupViews and also passed to the adapter as its initial choice.
     */
    public int mode;

    @Override
    public int getTitleRes() {
        return R.string.app_mask;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_app_mask, container, false);
        // id always holds the view being looked up, so the exception below names the first
        // required view that is missing.
        int id = R.id.rcvAppMask;
        RecyclerView rcvAppMask = (RecyclerView) view.findViewById(R.id.rcvAppMask);
        if (rcvAppMask != null) {
            id = R.id.tvSave;
            AppCompatTextView tvSave = (AppCompatTextView) view.findViewById(R.id.tvSave);
            if (tvSave != null) {
                return new AppMaskBinding((FrameLayout) view, rcvAppMask, tvSave);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupListeners() {
        ((AppMaskBinding) binding).tvSave.setOnClickListener(new AppMaskSaveListener(this));
    }

    @Override
    public void setupViews() {
        // 0 is used when no mask has been stored yet.
        mode = AppSettings.getInt("setting value app mask", 0);
        adapter = new AppMaskAdapter(requireContext(), Arrays.asList(ThemeConstants.APP_MASKS), mode);
        ((AppMaskBinding) binding).rcvAppMask.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
