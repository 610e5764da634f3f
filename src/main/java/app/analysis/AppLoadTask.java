/*
 * Collects the apps that have a launcher activity as JunkItem entries, one per package and without
 * this app, sorted by label ignoring case. loadApps does the work and can be called directly off
 * the main thread, as AnalysisCallback does; run as a task, its result reaches the listener on the
 * main thread.
 */
package app.analysis;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import app.model.JunkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the apps the user can launch (this app aside), sorted by name.
 */
public class AppLoadTask extends AsyncTask<Void, Void, List<JunkItem>> {
    public final Context context;
    public final Listener listener;

    public AppLoadTask(Context context, Listener listener) {
        // Keeps the application context, so the task holds no activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static List<JunkItem> loadApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> seen = new HashSet<>();
        // Seeding the set with this app's package makes the later add fail for it, so it is
        // skipped like a duplicate. A package with several launcher activities is added once,
        // under its first activity's label.
        seen.add(context.getPackageName());
        List<JunkItem> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            if (seen.add(info.activityInfo.packageName)) {
                apps.add(new JunkItem(info.activityInfo.applicationInfo, info.loadLabel(packageManager).toString()));
            }
        }
        Collections.sort(apps, (a, b) -> a.label.compareToIgnoreCase(b.label));
        return apps;
    }

    @Override
    protected List<JunkItem> doInBackground(Void... voids) {
        return loadApps(context);
    }

    @Override
    protected void onPostExecute(List<JunkItem> apps) {
        listener.onLoaded(apps);
    }

    public interface Listener {
        void onLoaded(List list);
    }
}
