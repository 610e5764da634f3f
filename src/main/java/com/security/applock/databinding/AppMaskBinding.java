/*
 * Holds the root, list and save text of the app mask screen, all handed in by the caller rather
 * than looked up.
 */
package com.security.applock.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_app_mask.
 */
public final class AppMaskBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView rcvAppMask;
    public final AppCompatTextView tvSave;

    public AppMaskBinding(FrameLayout root, RecyclerView rcvAppMask, AppCompatTextView tvSave) {
        this.root = root;
        this.rcvAppMask = rcvAppMask;
        this.tvSave = tvSave;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout type, so callers need no cast.
        return root;
    }
}
