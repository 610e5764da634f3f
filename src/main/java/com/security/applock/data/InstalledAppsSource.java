/*
 * Callable that turns AppLoadTask.loadApps results into AppInfo rows, each with its package,
 * label, icon and whether that package is in the locked set.
 */
package com.security.applock.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.security.applock.model.AppInfo;

import app.analysis.AppLoadTask;
import app.model.JunkItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Loads the launchable apps but this one, sorted by name, each marked if it is locked. Runs off
 * the main thread.
 */
public class InstalledAppsSource implements java.util.concurrent.Callable<List<AppInfo>> {
    public final Context context;

    public InstalledAppsSource(Context context) {
        this.context = context;
    }

    @Override
    public List<AppInfo> call() {
        PackageManager packageManager = context.getPackageManager();
        // The locked set is read once up front, so locks changed during loading are not reflected.
        Set<String> lockedApps = AppSettings.getLockedApps();
        List<AppInfo> apps = new ArrayList<>();
        for (JunkItem item : AppLoadTask.loadApps(context)) {
            AppInfo app = new AppInfo();
            app.packageName = item.appInfo.packageName;
            app.name = item.label;
            // Loading icons is the slow step; the result is a new list, empty rather than null
            // when no apps load.
            app.icon = item.appInfo.loadIcon(packageManager);
            app.locked = lockedApps.contains(app.packageName);
            apps.add(app);
        }
        return apps;
    }
}
