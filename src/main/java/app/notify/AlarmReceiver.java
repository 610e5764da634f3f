package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Posts the reminder whose alarm key (set by PrefUtil.setAlarm) arrives as the action.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String key = intent.getAction();
        if ("alarm phone boost".equals(key)) {
            NotifyHelper.getInstance().show(10004);
        } else if ("alarm cpu cooler".equals(key)) {
            NotifyHelper.getInstance().show(10005);
        } else if ("alarm battery save".equals(key)) {
            NotifyHelper.getInstance().show(10006);
        } else if ("alarm junk file".equals(key)) {
            NotifyHelper.getInstance().show(10007);
        }
    }
}
