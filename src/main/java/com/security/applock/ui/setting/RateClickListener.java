/*
 * Hands the fragment's context to AppActionHelper.upgrade on a row tap. requireContext throws
 * IllegalStateException if the fragment is no longer attached.
 */
package com.security.applock.ui.setting;

import com.security.applock.widget.MenuFunction;

import common.support.helpers.AppActionHelper;

/**
 * Opens this app's store page.
 */
public final class RateClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public RateClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        AppActionHelper.upgrade(fragment.requireContext());
    }
}
