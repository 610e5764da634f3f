/*
 * On a row tap, opens the shared selection dialog through SaveSelectionListener.show over
 * ThemeConstants.DETECTION_TYPES, titled advanced_detection. The dialog starts from the stored
 * "detection type" int, 0 when unset, and the picked value is saved back under the same key.
 */
package com.security.applock.ui.setting;

import com.security.applock.utils.ThemeConstants;
import com.security.applock.widget.MenuFunction;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Picks the anti-theft "detection type" (0 = off).
 */
public final class AdvancedDetectionClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public AdvancedDetectionClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        SaveSelectionListener.show(fragment, R.string.advanced_detection, "detection type", ThemeConstants.DETECTION_TYPES);
    }
}
