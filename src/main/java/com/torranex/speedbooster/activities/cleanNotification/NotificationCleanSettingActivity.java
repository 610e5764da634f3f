/*
 * Keeps the clean-notification preference in step with a switch. Turning it on saves true only
 * from inside runWithNotificationAccess, turning it off saves false at once, and onResume reloads
 * the switch from the preference.
 */
package com.torranex.speedbooster.activities.cleanNotification;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;

/**
 * Turns notification cleaning on (once notification access is granted) or off.
 */
public class NotificationCleanSettingActivity extends BaseActivity {
    public CompoundButton swCleanNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_clean_setting);
        swCleanNotification = findViewById(R.id.sw_clean_notification);
        swCleanNotification.setOnCheckedChangeListener((button, on) -> {
            if (on) {
                // The preference is written from this callback; returning null only satisfies the
                // callback's return type.
                runWithNotificationAccess(() -> {
                    PrefUtil.setCleanNotification(true);
                    return null;
                });
            } else {
                PrefUtil.setCleanNotification(false);
            }
        });
    }

    /**
     * Shows the saved state, so a switch left on while access was refused turns back off.
     */
    @Override
    public void onResume() {
        super.onResume();
        swCleanNotification.setChecked(PrefUtil.isCleanNotification());
    }
}
