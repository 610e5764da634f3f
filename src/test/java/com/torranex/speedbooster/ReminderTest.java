/*
 * Robolectric tests of the reminder alarms that PrefUtil arms through AlarmManager. alarm() finds
 * a scheduled alarm by the action of its PendingIntent's saved intent. openNotification fires that
 * alarm, idles the looper, takes the posted notification by id and builds MainActivity from the
 * notification's content intent. Each test checks which screen MainActivity then starts and when
 * the alarm is armed next.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

    /** The alarm armed for a reminder key, or null. */
    static ShadowAlarmManager.ScheduledAlarm alarm(AlarmManager alarmManager, String key) {
        // This is a linear scan that returns the first match; null means no alarm for the key,
        // which the tests use to prove cancellation.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (key.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    private MainActivity openNotification(String key, int id) throws Exception {
        // Firing sends the alarm's PendingIntent, and the looper is then idled so the posted
        // notification exists before it is read.
        shadowOf(alarmManager).fireAlarm(alarm(alarmManager, key));
        shadowOf(Looper.getMainLooper()).idle();
        // The id is the one the test passes; if nothing was posted under it, this gives null and
        // the next line throws.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // One main screen: the tap brings it back rather than stacking another.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return Robolectric.buildActivity(MainActivity.class, open).setup().get();
    }

    @Test
    public void junkReminderPostsANotificationThatOpensJunkFiles() throws Exception {
        // The storage grant lets the junk function open straight away rather than stop at the
        // storage prompt that PermissionGateTest covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrefUtil.setRemindDays(3);
        // This arms the junk alarm so that there is one to fire; its time does not matter, because
        // the test fires it directly.
        PrefUtil.setAlarm(context, "alarm junk file", 24 * 3600 * 1000L);
        MainActivity main = openNotification("alarm junk file", 10007);
        assertEquals(AllaTixActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Fired, it is armed again after the chosen interval; "Off" arms none.
        assertEquals(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L, alarm(alarmManager, "alarm junk file").triggerAtTime, 1000);
        // Zero days means "Off", so the next firing must leave no junk alarm armed.
        PrefUtil.setRemindDays(0);
        shadowOf(alarmManager).fireAlarm(alarm(alarmManager, "alarm junk file"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarm(alarmManager, "alarm junk file"));
    }

    @Test
    public void boostRemindersAreArmedAtFirstStartAndAgainTwoHoursLater() throws Exception {
        for (String key : new String[]{"alarm phone boost", "alarm cpu cooler", "alarm battery save"}) {
            // No setup arms these alarms, so they exist from the application's start; 7,200,000 ms
            // is two hours from now.
            assertEquals(System.currentTimeMillis() + 7200000L, alarm(alarmManager, key).triggerAtTime, 1000);
        }
        // The alarm is re-armed with a short value, yet after firing it is two hours out again, so
        // the re-arm interval does not depend on the value passed here.
        PrefUtil.setAlarm(context, "alarm phone boost", 1000);
        MainActivity main = openNotification("alarm phone boost", 10004);
        assertEquals(PhoneBoostActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(System.currentTimeMillis() + 7200000L, alarm(alarmManager, "alarm phone boost").triggerAtTime, 1000);
    }
}
