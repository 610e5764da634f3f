/*
 * Reads system memory figures through ActivityManager and reports used RAM as total minus
 * available: with 8 GB total and 3 GB available, onProgress gets 5 GB and 8 GB, in bytes. The
 * callback runs on the thread that calls run.
 */
package app.home.tasks;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads how much RAM is in use out of the total and hands both to the callback.
 */
public class MemoryUsageTask implements Runnable {
    public final Context context;
    public final Callback callback;

    public MemoryUsageTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        callback.onProgress(memoryInfo.totalMem - memoryInfo.availMem, memoryInfo.totalMem);
    }

    public interface Callback {
        void onProgress(long used, long total);
    }
}
