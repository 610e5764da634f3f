/*
 * Turns the hide-notification option on. It ticks the activity's checkbox and stores true under
 * "hide notification" in preferences. ScanPackagesTask passes it to the activity's
 * runWithNotificationAccess.
 */
package app.zalmenia.task;

import app.pref.PrefUtil;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;

import java.util.concurrent.Callable;

public final class HideNotificationTask implements Callable {
    public final ZalmeNiaActivity activity;

    public HideNotificationTask(ZalmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        activity.cbHideNotification.setChecked(true);
        PrefUtil.preferences.edit().putBoolean("hide notification", true).apply();
        return null;
    }
}
