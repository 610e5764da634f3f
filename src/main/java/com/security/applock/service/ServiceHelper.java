/*
 * isReady checks the two permissions, isEnabled adds the "enable kidzone" switch, and keepAlive,
 * called by the restart services, starts AntiTheftService only when it is enabled and not already
 * running.
 */
package com.security.applock.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.security.applock.data.AppSettings;

import app.permission.PermissionUtils;

/**
 * Starts the lock's services and tells whether they may run.
 */
public class ServiceHelper {
    public final Context context;

    public ServiceHelper(Context context) {
        // Keeps the application context, so a helper made from an activity doesn't hold that
        // activity.
        this.context = context.getApplicationContext();
    }

    public static ServiceHelper getInstance(Context context) {
        // A fresh helper per call; it holds no state besides the context.
        return new ServiceHelper(context);
    }

    /**
     * The lock sees the app in front through usage access and draws over it.
     */
    public boolean isReady() {
        return PermissionUtils.hasUsageAccess(context) && Settings.canDrawOverlays(context);
    }

    /**
     * Protection is switched on and can work.
     */
    public boolean isEnabled() {
        return AppSettings.getBoolean("enable kidzone", false) && isReady();
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android O this lists only the caller's own services, which is enough to find
        // AntiTheftService.
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void keepAlive() {
        if (isEnabled() && !isServiceRunning(AntiTheftService.class)) {
            startService(AntiTheftService.class);
        }
    }

    public void startService(Class<? extends Service> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O this start requires a startForeground call, which AntiTheftService.onCreate
            // makes.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
