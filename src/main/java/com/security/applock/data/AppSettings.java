/*
 * Static wrapper over one SharedPreferences file holding the lock settings: ints and booleans by
 * key, the pattern and PIN codes, the set of locked packages and the saved home packages, plus
 * package-manager lookups and a foreground check. preferences must be assigned before any getter
 * or setter runs. Writes use apply, so they are visible in memory at once and reach disk later.
 */
package com.security.applock.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app lock's settings, in the "MyPref" file that CleanMasterApp opens.
 */
public class AppSettings {
    /**
     * Assigned from outside; until then every accessor here throws NullPointerException.
     */
    public static SharedPreferences preferences;

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The pattern is the lock until a PIN is saved (saving one clears the other).
     */
    public static boolean isPatternMode() {
        // An absent PIN reads as "", so an empty or missing PIN means pattern mode.
        return TextUtils.isEmpty(getPinCode());
    }

    public static String getPatternCode() {
        return preferences.getString("pattern code", "");
    }

    public static String getPinCode() {
        return preferences.getString("pin code", "");
    }

    public static Set<String> getLockedApps() {
        // Copies the stored set, because SharedPreferences forbids changing the instance it
        // returns; setLocked relies on this copy to edit freely.
        return new HashSet<>(preferences.getStringSet("locked apps", new HashSet<>()));
    }

    public static void setLocked(String packageName, boolean locked) {
        // Read, change, write: adding a package already present or removing one that is absent
        // leaves the set unchanged but still writes it.
        Set<String> apps = getLockedApps();
        if (locked) {
            apps.add(packageName);
        } else {
            apps.remove(packageName);
        }
        preferences.edit().putStringSet("locked apps", apps).apply();
    }

    public static void saveHomePackages(List<String> packages) {
        // Duplicate package names in the list collapse into one entry.
        preferences.edit().putStringSet("home packages", new HashSet<>(packages)).apply();
    }

    public static Set<String> getHomePackages() {
        return preferences.getStringSet("home packages", new HashSet<>());
    }

    public static Drawable getAppIcon(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // A null name is reported the same way as an unknown package, so callers handle a single
        // exception.
        if (packageName == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return context.getPackageManager().getApplicationIcon(packageName);
    }

    public static String getAppName(Context context, String packageName) throws PackageManager.NameNotFoundException {
        if (packageName == null) {
            throw new PackageManager.NameNotFoundException();
        }
        PackageManager packageManager = context.getPackageManager();
        // Fetches the ApplicationInfo first, because getApplicationLabel needs it; flags 0 ask for
        // no extra data.
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
    }

    /**
     * Whether this app's process is the one the user sees.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches this process by pid or by a process name equal to the package name; the
                // first match decides, and no match or a null list gives false.
                if (process.pid == Process.myPid() || context.getPackageName().equals(process.processName)) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * Starts an activity from a service or a view, outside any task of ours.
     */
    public static void startActivity(Context context, Intent intent) {
        try {
            // NEW_TASK is needed when the context is not an activity; any failure, such as no
            // matching activity, is printed and swallowed.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
