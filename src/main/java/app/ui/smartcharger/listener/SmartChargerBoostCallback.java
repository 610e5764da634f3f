/*
 * Receives progress and completion from the smart charger analysis. Each progress description is
 * shown on the charger view. On completion, a data reload is started and, unless the screen was
 * cancelled, the result screen is opened.
 */
package app.ui.smartcharger.listener;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.smartCharger.SmartChargerBoostActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.model.JunkItem;
import app.analysis.AnalysisCallback;
import app.task.LoadDataTask;
import app.permission.PermissionUtils;

import java.util.List;

public class SmartChargerBoostCallback implements AnalysisCallback.Listener {

    public final SmartChargerBoostActivity activity;

    public SmartChargerBoostCallback(@NonNull final SmartChargerBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(List<JunkItem> junkItems) {
        // The reload runs on the shared thread pool and starts even when the screen was cancelled;
        // only the navigation depends on the cancelled flag.
        new LoadDataTask(activity, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (!this.activity.cancelled) {
            this.activity.openResult(PermissionUtils.FunctionType.SMART_CHARGE);
            this.activity.finish();
        }
    }

    @Override
    public void onProgress(String description) {
        // For a description such as "cache", the content is the bold analyzing label and colon
        // followed by "cache".
        activity.mPinChargerView.setContent(
                "<b>"
                        + activity.getString(R.string.analyzing_battery_usage)
                        + ": </b> "
                        + " "
                        + description);
    }
}
