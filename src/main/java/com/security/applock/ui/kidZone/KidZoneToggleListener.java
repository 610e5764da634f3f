/*
 * Passed to checkPermissions; runs only once both permissions are granted, at once or on a later
 * try after the settings screens.
 */
package com.security.applock.ui.kidZone;

import com.security.applock.ui.BaseActivity;

/**
 * The lock's permissions are granted: protection on.
 */
public class KidZoneToggleListener implements BaseActivity.PermissionCallback {
    public final KidZoneFragment fragment;

    public KidZoneToggleListener(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsGranted() {
        fragment.setKidZoneEnabled(true);
    }
}
