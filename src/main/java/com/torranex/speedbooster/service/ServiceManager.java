/*
 * Long-running service that owns the app's background receivers. onCreate publishes itself as
 * instance and goes foreground with its notification. It drops the notification again if the user
 * turned it off. It then registers two receivers: one for battery changes that drives the smart
 * charger, and one for package installs and removals. onDestroy unregisters both, so each receiver
 * lives exactly as long as the service.
 */
package com.torranex.speedbooster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.PermissionUtils.FunctionType;
import app.pref.PrefUtil;

/**
 * The app's foreground service and its "notification manager" notification, which Settings can
 * hide.
 */
public class ServiceManager extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not running.
     */
    public static ServiceManager instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Foreground is entered even when the notification is to be hidden, and left right after.
        showNotification();
        // Defaults to true, so the notification shows unless the user turned it off.
        if (!PrefUtil.preferences.getBoolean("show hide notification manager", true)) {
            hideNotification();
        }
        watchCharging();
        watchPackages();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // which can then be null, is never read.
        return START_STICKY;
    }

    public void showNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance, so the ongoing notification appears without sound.
            manager.createNotificationChannel(new NotificationChannel("notification manager", getString(R.string.notification_manager), NotificationManager.IMPORTANCE_LOW));
        }
        // Tapping opens MainActivity; CLEAR_TOP brings back an existing instance instead of
        // stacking another one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, "notification manager")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_manager_text))
                .setContentIntent(contentIntent)
                .build();
        startForeground(1, notification);
    }

    public void hideNotification() {
        // Passing true also removes the notification; the service keeps running, but no longer in
        // the foreground.
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        // Both receivers are always registered in onCreate, so they are unregistered here one for
        // one.
        unregisterReceiver(chargingReceiver);
        unregisterReceiver(packageReceiver);
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A field initializer, so the receiver exists before onCreate registers it, even though it is
     * declared below.
     */
    public ChargingReceiver chargingReceiver = new ChargingReceiver();

    /**
     * The smart charger's watcher: the battery broadcast tells when charging starts and ends.
     */
    public void watchCharging() {
        // The battery broadcast is sticky, so registering also delivers the current state at once.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // NOT_EXPORTED still receives the system's battery broadcast but not broadcasts sent
            // by other apps.
            registerReceiver(chargingReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chargingReceiver, filter);
        }
    }

    /**
     * Scans on install and uninstall (Settings): a newly installed app opens the antivirus scan, a
     * removed one the junk files scan, through the main screen so the function's own gates run.
     */
    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An app update sends a removal and an add with EXTRA_REPLACING true; skipping both
            // keeps updates from starting scans.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            FunctionType type = null;
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                if (PrefUtil.preferences.getBoolean("scan isntall apk", false)
                        || PrefUtil.preferences.getBoolean("protection real time", false)) {
                    type = FunctionType.ANTIVIRUS;
                }
            } else if (PrefUtil.preferences.getBoolean("scan uninstaill apk", false)) {
                type = FunctionType.JUNK_FILES;
            }
            if (type != null) {
                // The function goes as type.id under "data open function"; NEW_TASK is required to
                // start an activity from a service.
                startActivity(new Intent(context, MainActivity.class).putExtra("data open function", type.id)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    };

    public void watchPackages() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Exported because these broadcasts come from the system.
            registerReceiver(packageReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(packageReceiver, filter);
        }
    }
}
