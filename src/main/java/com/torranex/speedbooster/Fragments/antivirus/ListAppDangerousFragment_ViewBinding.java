/*
 * Connects a fragment to its inflated layout. Each view is looked up by id in source, cast to the
 * field's type and stored on the fragment, and the back button and the skip-all view both send
 * their clicks to the fragment's click method. All lookups happen once, in the constructor.
 */
package com.torranex.speedbooster.Fragments.antivirus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

public class ListAppDangerousFragment_ViewBinding implements Unbinder {
    /**
     * Kept so the clickable views stay reachable from the binding after construction.
     */
    public View viewImBackToolbar;
    public View viewTvSkipAll;

    public ListAppDangerousFragment_ViewBinding(
            final ListAppDangerousFragment fragment,
            View source) {
        // findRequiredView throws if the id is missing and castView throws if the view is not an
        // ImageView; the description string names the field in that error.
        View view = Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar' and method 'click'");
        fragment.imBackToolbar = Utils.castView(
                view,
                R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
        viewImBackToolbar = view;
        // The debouncing listener drops quick repeated taps, and click must tell the two sources
        // apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        fragment.tvToolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"),
                R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        fragment.rcvApp = Utils.castView(
                Utils.findRequiredView(source, R.id.rcv_app, "field 'rcvApp'"),
                R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
        fragment.tvTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Skip-all gets no field on the fragment, only the click handler.
        viewTvSkipAll = Utils.findRequiredView(source, R.id.tv_skip_all, "method 'click'");
        viewTvSkipAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
    }

    /**
     * Nothing is cleared, so the fields and listeners remain after unbind.
     */
    @Override
    public void unbind() {
    }
}
