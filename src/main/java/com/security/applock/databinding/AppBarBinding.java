/*
 * Looks up the toolbar and its title under a given root by id, once, at construction.
 */
package com.security.applock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Views of the app bar in activity_main_lock (the toolbar and its title).
 */
public final class AppBarBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public AppBarBinding(View root) {
        this.root = root;
        // findViewById returns null for an id absent under root, so binding the wrong layout
        // yields null fields rather than an error.
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
    }

    public static AppBarBinding bind(View root) {
        return new AppBarBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
