/*
 * Forwards the edit button's action to a new ChangePasswordClickListener, so the button and a tap
 * on the row start the same code change. The switch state passed in is never used.
 */
package com.security.applock.ui.setting;

import com.security.applock.widget.MenuFunction;

/**
 * The change-password row's edit button: the same as a tap on the row.
 */
public final class ChangePasswordActionListener implements MenuFunction.ActionListener {
    public final SetttingFragment fragment;

    public ChangePasswordActionListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(MenuFunction view, boolean checked) {
        new ChangePasswordClickListener(fragment).onItemClick(view);
    }
}
