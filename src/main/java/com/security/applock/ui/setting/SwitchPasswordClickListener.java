/*
 * Reads AppSettings.isPatternMode() at click time to pick the pattern or PIN check action, then
 * calls the fragment's openPassword with that action and 512. ChangePasswordClickListener makes
 * the same call with change actions and 511.
 */
package com.security.applock.ui.setting;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.MenuFunction;

/**
 * Switches pattern and PIN: the current code is checked, then one of the other kind is set (512).
 */
public final class SwitchPasswordClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public SwitchPasswordClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        fragment.openPassword(AppSettings.isPatternMode() ? "action check pattern code switch" : "action check pin code switch", 512);
    }
}
