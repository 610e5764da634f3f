/*
 * Writes the switch state to the boolean "lock new app", the key InitTitleTask reads to restore
 * the row. A single stateless INSTANCE is shared.
 */
package com.security.applock.ui.setting;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.MenuFunction;

/**
 * Saves the lock-new-apps switch as "lock new app".
 */
public final class LockNewAppActionListener implements MenuFunction.ActionListener {
    public static final LockNewAppActionListener INSTANCE = new LockNewAppActionListener();

    @Override
    public void onAction(MenuFunction view, boolean checked) {
        AppSettings.putBoolean("lock new app", checked);
    }
}
