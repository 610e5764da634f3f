package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.phoneboost.PhoneBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.pref.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    private MainActivity openNotification(int id) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        return Robolectric.buildActivity(MainActivity.class, open).setup().get();
    }

    @Test
    public void junkReminderPostsANotificationThatOpensJunkFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrefUtil.setRemindDays(1);
        PrefUtil.setAlarm(context, "alarm junk file", 24 * 3600 * 1000L);
        MainActivity main = openNotification(10007);
        assertEquals(AllaTixActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boostReminderIsArmedAgainTwoHoursLater() throws Exception {
        PrefUtil.setAlarm(context, "alarm phone boost", 1000);
        MainActivity main = openNotification(10004);
        assertEquals(PhoneBoostActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm again = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(System.currentTimeMillis() + 7200000L, again.triggerAtTime, 1000);
        assertEquals("alarm phone boost", shadowOf(again.operation).getSavedIntent().getAction());
    }
}
