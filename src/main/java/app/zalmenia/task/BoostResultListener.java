/*
 * Receives the app list from AnalysisCallback and starts BoostAnalysisTask on it with the
 * activity. Reported errors are ignored.
 */
package app.zalmenia.task;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;

import app.analysis.AnalysisCallback;
import app.analysis.BoostAnalysisTask;
import app.model.JunkItem;

import java.util.List;

public class BoostResultListener implements AnalysisCallback.ResultListener {
    public final ZalmeNiaActivity activity;

    public BoostResultListener(ZalmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsLoaded(List<JunkItem> list) {
        new BoostAnalysisTask(activity, list).execute();
    }

    @Override
    public void onError(String error) {
    }
}
