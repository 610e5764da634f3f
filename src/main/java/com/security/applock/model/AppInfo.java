/*
 * Mutable holder: KidZoneItemListener flips locked in place and KidZoneSearchTask matches on name,
 * so name must be set.
 */
package com.security.applock.model;

import android.graphics.drawable.Drawable;

/**
 * A launchable app of the lock's list; locked mirrors AppSettings' locked set.
 */
public class AppInfo {
    public String packageName;
    public String name;
    public Drawable icon;
    public boolean locked;
}
