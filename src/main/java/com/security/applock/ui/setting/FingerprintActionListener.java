/*
 * Writes the switch state to the boolean "fingerprint unlock", which InitTitleTask reads back to
 * set the row. One stateless shared INSTANCE serves every use.
 */
package com.security.applock.ui.setting;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.MenuFunction;

/**
 * Saves the fingerprint switch as "fingerprint unlock".
 */
public final class FingerprintActionListener implements MenuFunction.ActionListener {
    public static final FingerprintActionListener INSTANCE = new FingerprintActionListener();

    @Override
    public void onAction(MenuFunction view, boolean checked) {
        AppSettings.putBoolean("fingerprint unlock", checked);
    }
}
