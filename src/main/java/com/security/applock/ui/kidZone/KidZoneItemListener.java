/*
 * Click handler for the app rows that changes the row's AppInfo in place.
 */
package com.security.applock.ui.kidZone;

import com.security.applock.adapter.KidZoneAdapter;
import com.security.applock.data.AppSettings;
import com.security.applock.model.AppInfo;

/**
 * A row tap locks or unlocks that app, saved in the locked set.
 */
public class KidZoneItemListener implements KidZoneAdapter.ItemListener {
    public final KidZoneFragment fragment;

    public KidZoneItemListener(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, AppInfo app) {
        app.locked = !app.locked;
        // The service reads the locked set only when the front app changes, so the new state
        // applies from the next switch.
        AppSettings.setLocked(app.packageName, app.locked);
        fragment.appAdapter.notifyItemChanged(position);
    }
}
