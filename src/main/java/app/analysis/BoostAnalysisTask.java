/*
 * Off the main thread, asks the system to kill the background processes of each given app's
 * package. Back on the main thread, it reads RAM use again and reports it to the activity through
 * RamProgressListener.
 */
package app.analysis;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;

import app.home.tasks.MemoryUsageTask;
import app.model.JunkItem;
import app.zalmenia.task.RamProgressListener;

import java.util.List;

/**
 * Stops the given background apps before a game starts, then shows the RAM in use again.
 */
public class BoostAnalysisTask extends AsyncTask<Void, Void, Void> {
    public final ZalmeNiaActivity activity;
    public final List<JunkItem> apps;

    public BoostAnalysisTask(ZalmeNiaActivity activity, List<JunkItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (JunkItem app : apps) {
            activityManager.killBackgroundProcesses(app.appInfo.packageName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs in place on the main thread, so the reading is taken only after every kill request
        // has been sent.
        new MemoryUsageTask(activity, new RamProgressListener(activity)).run();
    }
}
