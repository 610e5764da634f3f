/*
 * Asks the activity to run HideNotificationTask through its notification-access handling. The
 * callable itself only hands the task over and returns null.
 */
package app.zalmenia.task;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;

import java.util.concurrent.Callable;

public final class ScanPackagesTask implements Callable {
    public final ZalmeNiaActivity activity;

    public ScanPackagesTask(ZalmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        ZalmeNiaActivity a = activity;
        HideNotificationTask task = new HideNotificationTask(a);
        a.runWithNotificationAccess(task);
        return null;
    }
}
