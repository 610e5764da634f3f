/*
 * Receives one package's size statistics from the system callback. It passes the cache size,
 * together with the package name taken from the ResolveInfo, to the scan helper, which records it
 * into the given list.
 */
package app.allatix.listener;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

import java.util.List;

public class PackageSizeObserver extends IPackageStatsObserver.Stub {
    public final AllaTixActivity.ScanHelper owner;
    public final List list;
    public final ResolveInfo info;

    public PackageSizeObserver(AllaTixActivity.ScanHelper owner, List list, ResolveInfo info) {
        this.owner = owner;
        this.list = list;
        this.info = info;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        // The cache size is forwarded whatever the succeeded flag says.
        long cacheSize = pStats.cacheSize;
        owner.recordCacheSize(list, cacheSize, info.activityInfo.packageName);
    }
}
