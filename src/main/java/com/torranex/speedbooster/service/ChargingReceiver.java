/*
 * Reacts to every battery broadcast it is registered for. Two flags are kept between broadcasts.
 * charging stays false while unplugged and is set on the first plugged broadcast seen with the
 * master switch on, which is the only time applySettings runs. notifiedFull stays true once the
 * notice is posted. Unplugging clears both, so the next charge applies the settings and may notify
 * again.
 */
package com.torranex.speedbooster.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.pref.PrefUtil;

/**
 * The smart charger at work, registered by ServiceManager for the battery broadcast: when charging
 * starts with the master switch on it applies the chosen settings, and at full battery it posts
 * the notice once per charge.
 */
public class ChargingReceiver extends BroadcastReceiver {
    /**
     * Kept in this instance, which ServiceManager holds for its own life; a new service starts
     * with both false.
     */
    public boolean charging;
    public boolean notifiedFull;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = PrefUtil.preferences;
        // EXTRA_PLUGGED is 0 on battery power, and a missing extra counts the same.
        if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
            charging = false;
            notifiedFull = false;
            return;
        }
        // Checked before charging is set, so turning the master switch on mid-charge still applies
        // the settings at the next broadcast.
        if (!preferences.getBoolean("on off smart charger", false)) {
            return;
        }
        // Battery broadcasts repeat while plugged in, for example on each level change; this flag
        // limits applySettings to the first one.
        if (!charging) {
            charging = true;
            applySettings(context, preferences);
        }
        // Missing extras default to level 0 and scale 100, which never counts as full; a level of
        // 100 on a scale of 100 does.
        if (!notifiedFull && preferences.getBoolean("turn on notifi battery full", false)
                && intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) >= intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)) {
            notifiedFull = true;
            notifyBatteryFull(context);
        }
    }

    public void applySettings(Context context, SharedPreferences preferences) {
        // Each action is checked against its own key, the keys SmartChargerActivity's switches
        // store.
        if (preferences.getBoolean("recharger wifi", false)) {
            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        }
        // From Android M on, writing system settings needs the user's grant; without it brightness
        // is left alone.
        if (preferences.getBoolean("recharger brightness", false) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context))) {
            ContentResolver resolver = context.getContentResolver();
            // Manual mode is set first, or automatic brightness would keep overriding the value
            // written next.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 30);
        }
        if (preferences.getBoolean("recharger syncchonized", false)) {
            // Turns off automatic sync for all accounts at once.
            ContentResolver.setMasterSyncAutomatically(false);
        }
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, and the null check skips
        // the step there.
        if (preferences.getBoolean("recharger bluetooth", false) && bluetooth != null) {
            try {
                bluetooth.disable();
            } catch (SecurityException e) {
                // Android 12+ without the Bluetooth permission: Bluetooth stays as it is.
            }
        }
    }

    public void notifyBatteryFull(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists has no further effect, so doing it for every
            // notice is fine.
            manager.createNotificationChannel(new NotificationChannel("smart charger", context.getString(R.string.smart_charger), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A fixed id, so a later notice replaces an earlier one instead of stacking; auto-cancel
        // removes it when tapped.
        manager.notify(10008, new NotificationCompat.Builder(context, "smart charger")
                .setSmallIcon(R.drawable.ic_smart_charge)
                .setContentTitle(context.getString(R.string.battery_full))
                .setContentText(context.getString(R.string.unplug_charger))
                .setAutoCancel(true)
                .build());
    }
}
