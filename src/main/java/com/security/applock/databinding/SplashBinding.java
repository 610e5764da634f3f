/*
 * Holds the splash screen's logo and app name text under a RelativeLayout root.
 */
package com.security.applock.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_splash_lock.
 */
public final class SplashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imLogo;
    public final TextView tvAppname;

    /**
     * No lookup is done here; the caller supplies all three views.
     */
    public SplashBinding(RelativeLayout root, ImageView imLogo, TextView tvAppname) {
        this.root = root;
        this.imLogo = imLogo;
        this.tvAppname = tvAppname;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
