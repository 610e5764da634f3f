/*
 * Finds and removes junk. onCreate wires up the list, adapter and clean button, then starts
 * ScanHelper on the thread pool. The scan gathers app caches through a latch of per-app replies
 * and walks the cache and external directories. Its onPostExecute hands the non-empty groups to
 * the shared groupItems and adds their sizes to selectedSize. The adapter's listener and clean()
 * read the same groupItems and selectedSize, and updateTotals turns selectedSize into the total
 * text and the button state.
 */
package com.torranex.speedbooster.activities.allatix;

import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.Formatter;
import android.widget.TextView;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.AnimatedExpandableListView;

import app.adapter.click.JunkGroupAdapter;
import app.allatix.listener.AllaTixAdapterListener;
import app.allatix.listener.CleanJunkTask;
import app.allatix.listener.PackageSizeObserver;
import app.allatix.listener.SizeComparator;
import app.model.JunkGroup;
import app.model.JunkSubItem;
import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;
import app.task.callback.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Junk files: scans app caches and junk files, lists them by group with check boxes and cleans the
 * checked ones, then shows the result.
 */
public class AllaTixActivity extends BaseActivity {
    /**
     * Filled only in ScanHelper.onPostExecute on the main thread, and read by the adapter and by
     * clean().
     */
    public final List<JunkGroup> groupItems = new ArrayList<>();
    /**
     * Bytes of the checked items. It starts as the sum of all group totals because every item is
     * found checked.
     */
    public long selectedSize;
    public JunkGroupAdapter junkAdapter;
    public AnimatedExpandableListView lvJunk;
    public TextView tvTotal;
    public TextView btnClean;

    // Markers kept by AllaTixListener to AllaTixListener4; they declare no callback.
    public interface Listener1 {
    }

    public interface Listener2 {
    }

    public interface Listener3 {
    }

    public interface Listener4 {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allatix);
        tvTotal = findViewById(R.id.tv_total);
        btnClean = findViewById(R.id.btn_clean);
        lvJunk = findViewById(R.id.lv_junk);
        junkAdapter = new JunkGroupAdapter(groupItems);
        junkAdapter.listener = new AllaTixAdapterListener(this);
        lvJunk.setAdapter(junkAdapter);
        btnClean.setOnClickListener(v -> clean());
        // The thread-pool executor lets the scan run beside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new ScanHelper(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void updateTotals() {
        tvTotal.setText(Formatter.formatFileSize(this, selectedSize));
        // Cleaning needs something selected. With 0 bytes, for example before the scan ends or
        // when everything is unchecked, the button stays disabled.
        btnClean.setEnabled(selectedSize > 0);
    }

    /**
     * The checked items are handed to CleanJunkTask when the list has faded out.
     */
    public void clean() {
        List<JunkSubItem> items = new ArrayList<>();
        for (JunkGroup group : groupItems) {
            for (JunkSubItem item : group.children) {
                if (item.checked) {
                    items.add(item);
                }
            }
        }
        // Disabled first so a second tap during the fade cannot start another clean.
        btnClean.setEnabled(false);
        tvTotal.setText(R.string.cleaning);
        TaskCallback task = new CleanJunkTask(this, items);
        // The list of items is fixed before the 1000 ms fade, so boxes checked or unchecked during
        // the fade do not change what gets cleaned.
        lvJunk.animate().alpha(0).setDuration(1000).withEndAction(task::onStop);
    }

    /**
     * Finds the junk on a worker thread: caches of launchable apps, this app's cache files, and
     * APK, temporary and log files on the external storage. Every item starts checked.
     */
    public static class ScanHelper extends AsyncTask<Void, Void, List<JunkGroup>> {
        public final AllaTixActivity activity;
        public CountDownLatch replies;

        public ScanHelper(AllaTixActivity activity) {
            this.activity = activity;
        }

        @Override
        protected List<JunkGroup> doInBackground(Void... voids) {
            // Group order matters: index 0 takes app caches and this app's cache files, and walk
            // uses indexes 1 to 3 for .apk, .tmp and .log.
            List<JunkGroup> groups = Arrays.asList(new JunkGroup(R.string.junk_app_cache), new JunkGroup(R.string.junk_apk_files),
                    new JunkGroup(R.string.junk_temp_files), new JunkGroup(R.string.junk_log_files));
            // Caches come first and the method waits for their replies, so the directory walks
            // then add their cache files to the same first group.
            scanCaches(groups.get(0).children);
            walk(activity.getCacheDir(), groups, true);
            walk(activity.getExternalCacheDir(), groups, true);
            // The external root is walked without the cache flag. walk returns early at the
            // external cache directory, so those files, already in group 0, are not added twice.
            walk(Environment.getExternalStorageDirectory(), groups, false);
            List<JunkGroup> found = new ArrayList<>();
            for (JunkGroup group : groups) {
                Collections.sort(group.children, SizeComparator.INSTANCE);
                for (JunkSubItem item : group.children) {
                    group.totalSize += item.size;
                }
                // Empty groups are dropped, so positions in the returned list no longer match
                // walk's indexes; with no .apk files, for example, temporary files come second.
                if (!group.children.isEmpty()) {
                    found.add(group);
                }
            }
            return found;
        }

        @Override
        protected void onPostExecute(List<JunkGroup> groups) {
            activity.groupItems.addAll(groups);
            for (JunkGroup group : groups) {
                activity.selectedSize += group.totalSize;
            }
            activity.junkAdapter.notifyDataSetChanged();
            activity.updateTotals();
        }

        /**
         * One reply per app: StorageStatsManager from API 26 (needs usage access), before that the
         * hidden getPackageSizeInfo, whose replies come on a binder thread.
         */
        void scanCaches(List<JunkSubItem> list) {
            PackageManager pm = activity.getPackageManager();
            List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
            // One count per launcher entry, repeats of a package included. Repeats and failed
            // calls count down at once so the total can still reach zero.
            replies = new CountDownLatch(apps.size());
            Set<String> seen = new HashSet<>();
            for (ResolveInfo info : apps) {
                String pkg = info.activityInfo.packageName;
                try {
                    if (!seen.add(pkg)) {
                        replies.countDown();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        StorageStatsManager stats = activity.getSystemService(StorageStatsManager.class);
                        // From API 26 the size is read synchronously, and recordCacheSize counts
                        // the latch down on this same thread.
                        recordCacheSize(list, stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle()).getCacheBytes(), pkg);
                    } else {
                        pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class)
                                .invoke(pm, pkg, new PackageSizeObserver(this, list, info));
                    }
                } catch (Exception e) {
                    replies.countDown();
                }
            }
            try {
                // The result of await is ignored, so after 10 seconds the scan goes on with the
                // replies received so far.
                replies.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers up the stack can still see it.
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Lists another app's cache unless it is empty or was cleaned within the cool-down.
         */
        public void recordCacheSize(List list, long cacheSize, String packageName) {
            // Time of the package's last clean in milliseconds, defaulting to 0 when it was never
            // cleaned.
            long cleaned = PrefUtil.preferences.getLong("package clean cache_" + packageName, 0);
            // This app's own cache is left out here; its files are found by walking getCacheDir
            // instead.
            if (cacheSize > 0 && !packageName.equals(activity.getPackageName())
                    && System.currentTimeMillis() - cleaned > PrefUtil.FUNCTION_COOL_DOWN) {
                PackageManager pm = activity.getPackageManager();
                String name = packageName;
                try {
                    name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    // The package name stands for a missing label.
                }
                synchronized (list) {
                    // App caches are built with 1 and a package name but no path; files in walk
                    // get 0 and a path.
                    list.add(new JunkSubItem(1, packageName, null, name, cacheSize));
                }
            }
            // Counts down whether or not the app was listed, so skipped apps still complete the
            // latch.
            replies.countDown();
        }

        /**
         * Cache files go to the first group; elsewhere only .apk, .tmp and .log files count.
         */
        void walk(File dir, List<JunkGroup> groups, boolean cache) {
            File[] files = dir == null ? null : dir.listFiles();
            // A null directory (such as a missing external cache) or an unreadable one gives a
            // null array and is skipped.
            if (files == null || !cache && dir.equals(activity.getExternalCacheDir())) {
                return;
            }
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                // For example, "Setup.APK" lowercases to "setup.apk" and goes to group 1, while
                // "notes.txt" gets -1 and is ignored. With the cache flag set, every file gets 0.
                int group = cache ? 0 : name.endsWith(".apk") ? 1 : name.endsWith(".tmp") ? 2 : name.endsWith(".log") ? 3 : -1;
                // Directories are entered whatever their name, carrying the same cache flag down.
                if (file.isDirectory()) {
                    walk(file, groups, cache);
                } else if (group >= 0) {
                    groups.get(group).children.add(new JunkSubItem(0, null, file.getPath(), file.getName(), file.length()));
                }
            }
        }
    }
}
