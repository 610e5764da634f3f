/*
 * Turns each alarm key into a NotifyHelper reminder id; only the junk file alarm schedules its own
 * next firing, while the other three fire once per setAlarm call.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.pref.PrefUtil;
import app.util.SizeFormatter;

/**
 * Posts the reminder whose alarm key (set by PrefUtil.setAlarm) arrives as the action.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is the key that alarmIntent stored. equals is called on the literals, so an
        // unknown or null action matches nothing and posts no reminder.
        String key = intent.getAction();
        if ("alarm phone boost".equals(key)) {
            NotifyHelper.getInstance().show(10004);
        } else if ("alarm cpu cooler".equals(key)) {
            NotifyHelper.getInstance().show(10005);
        } else if ("alarm battery save".equals(key)) {
            NotifyHelper.getInstance().show(10006);
        } else if ("alarm junk file".equals(key)) {
            NotifyHelper.getInstance().show(10007);
            // The next reminder after the interval chosen in Settings; "Off" leaves none.
            if (PrefUtil.getRemindDays() != 0) {
                PrefUtil.setAlarm(context, key, SizeFormatter.getAlarmTime(true));
            }
        }
    }
}
