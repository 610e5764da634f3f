/*
 * Stores the switch state in AppSettings as a boolean. The key must keep its trailing space to
 * match the key InitTitleTask reads, or the switch would always come back false.
 */
package com.security.applock.ui.setting;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.MenuFunction;

/**
 * Saves the hide-pattern switch as "hide pattern " (the key ends with a space).
 */
public final class HidePatternActionListener implements MenuFunction.ActionListener {
    public static final HidePatternActionListener INSTANCE = new HidePatternActionListener();

    @Override
    public void onAction(MenuFunction view, boolean checked) {
        AppSettings.putBoolean("hide pattern ", checked);
    }
}
