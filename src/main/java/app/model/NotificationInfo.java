/*
 * Three mutable fields set together: the posted status bar notification, and the icon and app name
 * a row shows beside it.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

/**
 * A notification the cleaner took from the status bar, with its app's icon and name.
 */
public class NotificationInfo {
    public StatusBarNotification statusBarNotification;
    public Drawable icon;
    public String appName;

    public NotificationInfo(StatusBarNotification statusBarNotification, Drawable icon, String appName) {
        this.statusBarNotification = statusBarNotification;
        this.icon = icon;
        this.appName = appName;
    }
}
