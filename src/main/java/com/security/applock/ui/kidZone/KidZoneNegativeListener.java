/*
 * Dialog button handler bound to one fragment; it calls setKidZoneEnabled(false) and changes
 * nothing else itself.
 */
package com.security.applock.ui.kidZone;

import android.content.DialogInterface;

/**
 * "Stop app lock" confirmed: protection off.
 */
public class KidZoneNegativeListener implements DialogInterface.OnClickListener {
    public final KidZoneFragment fragment;

    public KidZoneNegativeListener(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setKidZoneEnabled(false);
    }
}
