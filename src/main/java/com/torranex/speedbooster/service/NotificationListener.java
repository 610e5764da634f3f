/*
 * Receives every posted notification once notification access is granted. instance is set only
 * while the system has the listener connected, so other code can check it for null before reading
 * notifications. Each notification that passes the filter is stored with its app's icon and label,
 * and then removed from the status bar by its key.
 */
package com.torranex.speedbooster.service;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.model.NotificationInfo;
import app.pref.PrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * While cleaning or game boost's "hide notifications" is on, takes other apps' clearable notifications off the status bar and keeps
 * them, newest first, for the clean screen.
 */
public class NotificationListener extends NotificationListenerService {
    /**
     * Null when the listener is disconnected or was never connected.
     */
    public static NotificationListener instance;
    public List<NotificationInfo> notifications = new ArrayList<>();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        instance = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pkg = sbn.getPackageName();
        // The notification is left alone when neither option is on, when it is this app's own, or
        // when the user could not swipe it away.
        if (!PrefUtil.isCleanNotification() && !PrefUtil.preferences.getBoolean("hide notification", false) || pkg.equals(getPackageName()) || !sbn.isClearable()) {
            return;
        }
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            // Inserted at index 0, so the list reads newest first.
            notifications.add(0, new NotificationInfo(sbn, pm.getApplicationIcon(info), pm.getApplicationLabel(info).toString()));
        } catch (PackageManager.NameNotFoundException e) {
            // If the posting package cannot be resolved, the notification is neither stored nor
            // cancelled.
            return;
        }
        cancelNotification(sbn.getKey());
    }
}
