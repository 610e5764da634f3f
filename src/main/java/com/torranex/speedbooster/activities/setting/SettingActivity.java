/*
 * Settings screen backed by five preferences. onCreate loads each switch and the remind text from
 * the preferences, then wires each switch. Turning a switch off saves false at once. Turning it on
 * either saves directly (notification) or resets the switch and leaves saving to a task run under
 * the needed permission. The reminder row opens a list of the same remind_times strings, handled
 * by SettingRemindTimeClickListener.
 */
package com.torranex.speedbooster.activities.setting;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.ServiceManager;

import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;
import app.ui.setting.listener.NotificationHideClickListener;
import app.ui.setting.listener.SettingInitTask;
import app.ui.setting.listener.SettingNotificationDialogClickListener;
import app.ui.setting.listener.SettingRemindTimeClickListener;
import app.ui.setting.listener.SettingScanInstallTask;
import app.ui.setting.listener.SettingScanUninstallTask;

import java.util.Arrays;

/**
 * Booster settings: the persistent notification, real-time protection, scans on install and
 * uninstall (each turned on once its permission is granted) and the junk file reminder.
 */
public class SettingActivity extends BaseActivity {
    public CompoundButton swNotificationToggle;
    public CompoundButton swProtectRealTime;
    public CompoundButton swInstall;
    public CompoundButton swUninstall;
    public TextView tvTimeRemind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        swNotificationToggle = findViewById(R.id.sw_notification_toggle);
        swProtectRealTime = findViewById(R.id.sw_protect_real_time);
        swInstall = findViewById(R.id.sw_install);
        swUninstall = findViewById(R.id.sw_uninstall);
        tvTimeRemind = findViewById(R.id.tv_time_remind);
        // Defaults apply on first run: the notification shows unless turned off, and the other
        // features start off.
        swNotificationToggle.setChecked(PrefUtil.preferences.getBoolean("show hide notification manager", true));
        swProtectRealTime.setChecked(PrefUtil.preferences.getBoolean("protection real time", false));
        swInstall.setChecked(PrefUtil.preferences.getBoolean("scan isntall apk", false));
        swUninstall.setChecked(PrefUtil.preferences.getBoolean("scan uninstaill apk", false));
        String[] remindTimes = getResources().getStringArray(R.array.remind_times);
        // Positions follow SettingRemindTimeClickListener: 1, 3 and 7 days, then off.
        tvTimeRemind.setText(remindTimes[Arrays.asList(1, 3, 7, 0).indexOf(PrefUtil.getRemindDays())]);

        swNotificationToggle.setOnClickListener(v -> {
            if (swNotificationToggle.isChecked()) {
                // The notification is shown at once only if the service instance exists; the
                // preference is saved either way.
                if (ServiceManager.instance != null) {
                    ServiceManager.instance.showNotification();
                }
                PrefUtil.saveBoolean("show hide notification manager", true);
            } else {
                // Not cancelable, so the choice is always made through one of the two button
                // listeners.
                new AlertDialog.Builder(this).setMessage(R.string.hide_notification_message)
                        .setPositiveButton(R.string.ok, NotificationHideClickListener.instance)
                        .setNegativeButton(R.string.cancel, new SettingNotificationDialogClickListener(this))
                        .setCancelable(false)
                        .show();
            }
        });
        // Turning on waits for the permission; the task checks the switch once it is granted.
        swProtectRealTime.setOnClickListener(v -> {
            if (swProtectRealTime.isChecked()) {
                swProtectRealTime.setChecked(false);
                runTask(new SettingInitTask(this));
            } else {
                PrefUtil.saveBoolean("protection real time", false);
            }
        });
        swInstall.setOnClickListener(v -> {
            if (swInstall.isChecked()) {
                // Reset at once; SettingScanInstallTask runs under runWithOverlayPermission and is
                // left to turn the feature on.
                swInstall.setChecked(false);
                runWithOverlayPermission(new SettingScanInstallTask(this));
            } else {
                PrefUtil.saveBoolean("scan isntall apk", false);
            }
        });
        swUninstall.setOnClickListener(v -> {
            if (swUninstall.isChecked()) {
                // Same pattern as install scanning, with its own task and preference key.
                swUninstall.setChecked(false);
                runWithOverlayPermission(new SettingScanUninstallTask(this));
            } else {
                PrefUtil.saveBoolean("scan uninstaill apk", false);
            }
        });
        findViewById(R.id.ll_time_remind).setOnClickListener(v -> {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, remindTimes);
            // The list shows remind_times in the same order as the index mapping above; the
            // listener receives the adapter along with this activity.
            new AlertDialog.Builder(this).setAdapter(adapter, new SettingRemindTimeClickListener(this, adapter)).show();
        });
    }
}
