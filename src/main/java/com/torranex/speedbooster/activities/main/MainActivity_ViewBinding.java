/*
 * Copies the bottom navigation, toolbar title and home pager from the inflated layout into
 * MainActivity's fields, looking up each by id and casting it to its declared type. unbind does
 * nothing, so the fields keep their views.
 */
package com.torranex.speedbooster.activities.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.CustomViewPager;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * All three ids must exist in the view passed in, so it has to be the inflated activity_main
     * hierarchy.
     */
    public MainActivity_ViewBinding(MainActivity target, View view) {
        target.mBottomNavigationView = Utils.castView(Utils.findRequiredView(view, R.id.bottom_control_view, "field 'mBottomNavigationView'"), R.id.bottom_control_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
        target.tvTitleToolbar = Utils.castView(Utils.findRequiredView(view, R.id.tv_toolbar, "field 'tvTitleToolbar'"), R.id.tv_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.mViewPagerHome = Utils.castView(Utils.findRequiredView(view, R.id.viewpager_home, "field 'mViewPagerHome'"), R.id.viewpager_home, "field 'mViewPagerHome'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
