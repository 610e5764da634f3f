/*
 * Holds the main lock screen's views, where root and drawer are the same DrawerLayout.
 */
package com.security.applock.databinding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of activity_main_lock: the drawer is the root itself.
 */
public final class MainBinding implements ViewBinding {
    public final DrawerLayout root;
    /**
     * A nested binding, so toolbar views are reached as appBar.toolbar.
     */
    public final AppBarBinding appBar;
    public final DrawerLayout drawer;
    public final NavigationView navView;

    public MainBinding(DrawerLayout root, AppBarBinding appBar, DrawerLayout drawer, NavigationView navView) {
        this.root = root;
        this.appBar = appBar;
        this.drawer = drawer;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
