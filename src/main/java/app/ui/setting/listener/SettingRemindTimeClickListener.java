/*
 * Applies the reminder interval picked from a list dialog. It shows the picked label, stores a day
 * count, then schedules or cancels the junk-file alarm to match.
 */
package app.ui.setting.listener;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.setting.SettingActivity;

import app.pref.PrefUtil;
import app.util.SizeFormatter;

public final class SettingRemindTimeClickListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;
    public final ArrayAdapter adapter;

    public SettingRemindTimeClickListener(@NonNull SettingActivity activity, @NonNull ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String item = (String) adapter.getItem(which);
        activity.tvTimeRemind.setText(item);
        // Map the selected position to a reminder interval; 0 turns the reminder off.
        if (which == 0) {
            PrefUtil.setRemindDays(1);
        } else if (which == 1) {
            PrefUtil.setRemindDays(3);
        } else if (which == 2) {
            PrefUtil.setRemindDays(7);
        } else if (which == 3) {
            PrefUtil.setRemindDays(0);
        }
        // The alarm decision reads back the stored value. A zero from position 3 cancels the
        // alarm, while any nonzero count sets it; for example, picking position 1 stores 3 and
        // sets the alarm.
        if (PrefUtil.getRemindDays() != 0) {
            PrefUtil.setAlarm(activity, "alarm junk file", SizeFormatter.getAlarmTime(true));
        } else {
            PrefUtil.cancelAlarm(activity, "alarm junk file");
        }
    }
}
