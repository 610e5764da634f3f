package com.security.applock.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.security.applock.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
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
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> lockedApps = AppSettings.getLockedApps();
        List<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.packageName = packageName;
            app.name = resolveInfo.loadLabel(packageManager).toString();
            app.icon = resolveInfo.loadIcon(packageManager);
            app.locked = lockedApps.contains(packageName);
            apps.add(app);
        }
        Collections.sort(apps, (first, second) -> first.name.compareToIgnoreCase(second.name));
        return apps;
    }
}
