/*
 * Holds the selfie list and its empty-state text under a constraint layout root.
 */
package com.security.applock.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_intruder_selfie (the spinner is not used).
 */
public final class IntruderSelfieBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The caller supplies every view; none are looked up here.
     */
    public final RecyclerView rcvData;
    public final AppCompatTextView tvNoData;

    /**
     * prgLoading keeps the signature in line with the layout but is not stored.
     */
    public IntruderSelfieBinding(ConstraintLayout root, ProgressBar prgLoading, RecyclerView rcvData, AppCompatTextView tvNoData) {
        this.root = root;
        this.rcvData = rcvData;
        this.tvNoData = tvNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
