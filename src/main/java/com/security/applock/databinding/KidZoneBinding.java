/*
 * Holds the app list screen's views: a progress bar, a RelativeLayout and the app RecyclerView,
 * all passed in by the caller.
 */
package com.security.applock.databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

/**
 * Views of fragment_kidzone.
 */
public final class KidZoneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final GoogleProgressBar googleProgress;
    public final RelativeLayout llProgress;
    public final RecyclerView rcvThirdParty;

    public KidZoneBinding(ConstraintLayout root, GoogleProgressBar googleProgress, RelativeLayout llProgress, RecyclerView rcvThirdParty) {
        this.root = root;
        this.googleProgress = googleProgress;
        this.llProgress = llProgress;
        this.rcvThirdParty = rcvThirdParty;
    }

    @Override
    public ConstraintLayout getRoot() {
        // getRoot narrows its return type to ConstraintLayout, which the covariant return allows.
        return root;
    }
}
