/*
 * On a row tap, opens the shared selection dialog for "limit time" over
 * ThemeConstants.LIMIT_TIMES, whose values are 0, 1, 5 and 15, titled limit_time. The stored
 * value, 0 when unset, seeds the selection, and SaveSelectionListener saves the pick.
 */
package com.security.applock.ui.setting;

import com.security.applock.utils.ThemeConstants;
import com.security.applock.widget.MenuFunction;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Picks how long an unlocked app stays unlocked ("limit time", minutes).
 */
public final class LimitTimeClickListener implements MenuFunction.ItemClickListener {
    public final SetttingFragment fragment;

    public LimitTimeClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        SaveSelectionListener.show(fragment, R.string.limit_time, "limit time", ThemeConstants.LIMIT_TIMES);
    }
}
