/*
 * Stateless; one shared instance serves every dialog, only dismisses it and leaves settings
 * untouched.
 */
package com.security.applock.ui.kidZone;

import android.content.DialogInterface;

/**
 * "Stop app lock" declined: protection stays on.
 */
public class KidZoneCancelListener implements DialogInterface.OnClickListener {
    public static final KidZoneCancelListener INSTANCE = new KidZoneCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
