/*
 * Reads AppSettings.isPatternMode() at click time to pick the pattern or PIN change action, then
 * calls the fragment's openPassword with that action and 511. Switching the mode later changes
 * what the same row opens.
 */
package com.security.applock.ui.setting;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.MenuFunction;

/**
 * Sets a new code of the current kind (511).
 */
public final class ChangePasswordClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public ChangePasswordClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        fragment.openPassword(AppSettings.isPatternMode() ? "action change pattern code" : "action change pin code", 511);
    }
}
