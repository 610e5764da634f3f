/*
 * Background task that lists launchable apps, drops any whose package is on the stored "list app
 * skip" list, and publishes each kept app's label as progress. It takes one of two listener kinds:
 * a ResultListener gets either the error message or the list, while a Listener gets each label as
 * it is found and the list at the end. An exception stops the scan, and the apps found before it
 * are still returned.
 */
package app.analysis;

import android.os.AsyncTask;

import com.torranex.speedbooster.CleanMasterApp;

import app.model.JunkItem;
import app.pref.PrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps that may run in the background (those on the "list app skip" ignore list
 * aside), reporting each one's name as it goes.
 */
public class AnalysisCallback extends AsyncTask<Void, String, List<JunkItem>> {
    public ResultListener resultListener;
    public Listener listener;
    public String error;

    public AnalysisCallback(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public AnalysisCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected List<JunkItem> doInBackground(Void... voids) {
        List<JunkItem> apps = new ArrayList<>();
        try {
            List<String> skipped = PrefUtil.getPackageList("list app skip");
            for (JunkItem app : AppLoadTask.loadApps(CleanMasterApp.instance)) {
                if (!skipped.contains(app.appInfo.packageName)) {
                    apps.add(app);
                    publishProgress(app.label);
                }
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so error is never null after a
            // catch and onPostExecute takes the error path.
            error = String.valueOf(e.getMessage());
        }
        return apps;
    }

    @Override
    protected void onProgressUpdate(String... labels) {
        if (listener != null) {
            listener.onProgress(labels[0]);
        }
    }

    @Override
    protected void onPostExecute(List<JunkItem> apps) {
        if (resultListener != null) {
            if (error != null) {
                resultListener.onError(error);
            } else {
                resultListener.onAppsLoaded(apps);
            }
        }
        if (listener != null) {
            listener.onComplete(apps);
        }
    }

    public interface ResultListener {
        void onAppsLoaded(List<JunkItem> list);

        void onError(String error);
    }

    public interface Listener {
        void onComplete(List<JunkItem> junkItems);

        void onProgress(String description);
    }
}
