/*
 * Runs on whichever thread calls run. It reads the data partition with StatFs and passes used
 * bytes (total minus available) and total: 64 GB total with 20 GB free gives 44 GB used.
 */
package app.home.tasks;

import android.os.Environment;
import android.os.StatFs;

/**
 * Reads how much of the phone's storage is in use out of the total and hands both to the
 * callback.
 */
public class HomeDataTask implements Runnable {
    public final Callback callback;

    public HomeDataTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long total = statFs.getTotalBytes();
        callback.onLoaded(total - statFs.getAvailableBytes(), total);
    }

    public interface Callback {
        void onLoaded(long used, long total);
    }
}
