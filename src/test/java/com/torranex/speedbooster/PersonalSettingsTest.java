/*
 * Robolectric tests of the personal tab on MainActivity, of the switches and reminder in
 * SettingActivity, and of how ServiceManager answers package broadcasts. click() taps a view, runs
 * what it posted to the main looper and pops the next started intent, or null when nothing
 * started. Saved choices are read back through PrefUtil.preferences under the keys the screens
 * write, spelled as they stand, and reminder alarms through ReminderTest.alarm. The service tests
 * create ServiceManager before sending broadcasts, because the asserted reactions come from it.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torranex.speedbooster.activities.antivirus.AntivirusActivity;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.setting.SettingActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.permission.PermissionUtils.FunctionType;
import app.pref.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class PersonalSettingsTest {

    /**
     * Idling matters because click handlers may post work to the main looper; without it the
     * started intent would not be queued yet.
     */
    static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void personalTabHeaderAndEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_persional);
        // A fresh install counts as day 1, and the text keeps the plural even for one day.
        assertEquals("Speed Booster has protected your phone for 1 days",
                ((TextView) activity.findViewById(R.id.tv_header_persional)).getText().toString());

        Intent share = click(activity, R.id.ll_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with a store link built from the app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        assertEquals(SettingActivity.class.getName(), click(activity, R.id.ll_settings).getComponent().getClassName());
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, R.id.ll_upgrade).getDataString());
        Intent feedback = click(activity, R.id.ll_feedback);
        assertEquals("mailto:feedback@torranex.com", feedback.getDataString());
        assertEquals(activity.getString(R.string.Title_email), feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        // With no app to handle the link the tap does nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // a null here shows that the tap absorbs the failure instead of crashing.
        assertNull(click(activity, R.id.ll_like_fb));
    }

    @Test
    public void settingsSwitchesAndReminderAreSaved() {
        // The service is created first, so that switching notifications off has a running
        // foreground service to stop.
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().get();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The notification switch starts checked on a fresh install.
        assertTrue(activity.swNotificationToggle.isChecked());
        activity.swNotificationToggle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button handler may post work, so the looper is idled before the preference
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The default passed is true, so reading false proves that the app wrote the value.
        assertFalse(PrefUtil.preferences.getBoolean("show hide notification manager", true));
        assertTrue(shadowOf(service).isForegroundStopped());

        // Overlay permission is reported as granted before the tap; with it, the switch turns on
        // and saves true under its key.
        ShadowSettings.setCanDrawOverlays(true);
        activity.swInstall.performClick();
        assertTrue(activity.swInstall.isChecked());
        assertTrue(PrefUtil.preferences.getBoolean("scan isntall apk", false));

        activity.findViewById(R.id.ll_time_remind).performClick();
        AlertDialog remind = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 1 is the three-day interval, as the label below shows.
        shadowOf(remind.getListView()).performItemClick(1);
        assertEquals("3 days", activity.tvTimeRemind.getText().toString());
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // 3 × 24 × 3600 × 1000 = 259,200,000 ms from now.
        long inThreeDays = System.currentTimeMillis() + 3 * 24 * 3600 * 1000L;
        // A 1,000 ms tolerance covers the gap between the app reading the clock and this test
        // reading it.
        assertEquals(inThreeDays, ReminderTest.alarm(alarmManager, "alarm junk file").triggerAtTime, 1000);

        activity.findViewById(R.id.ll_time_remind).performClick();
        // Item 3 turns the reminder off: the alarm is cancelled and 0 days is saved.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(3);
        assertNull(ReminderTest.alarm(alarmManager, "alarm junk file"));
        assertEquals(0, PrefUtil.getRemindDays());
    }

    @Test
    public void notificationChoiceIsSavedWhileTheServiceIsStopped() {
        // The service is created and then destroyed, so the switch is flipped while no service
        // runs, and the choice must still be saved.
        Robolectric.buildService(ServiceManager.class).create().destroy();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.swNotificationToggle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefUtil.preferences.getBoolean("show hide notification manager", true));
    }

    @Test
    public void installAndUninstallOpenTheirScansWhenSwitchedOn() {
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().get();
        // The data uses the "package:" scheme, the form the system uses for package broadcasts.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game"));
        // These first two broadcasts arrive while both scan switches are still off.
        service.sendBroadcast(added);
        service.sendBroadcast(removed);
        shadowOf(Looper.getMainLooper()).idle();
        // Both switches are turned on by writing their preference keys directly.
        PrefUtil.saveBoolean("scan isntall apk", true);
        PrefUtil.saveBoolean("scan uninstaill apk", true);
        // EXTRA_REPLACING marks an update rather than a new install.
        service.sendBroadcast(new Intent(added).putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();
        // The queue is read in start order, so null proves that none of the three broadcasts above
        // started anything.
        assertNull(shadowOf(service).getNextStartedActivity());

        service.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();
        // The service's intent is fed into a new MainActivity, which must then forward to the
        // antivirus screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(service).getNextStartedActivity()).setup().get();
        assertEquals(AntivirusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        service.sendBroadcast(removed);
        shadowOf(Looper.getMainLooper()).idle();
        // A removal starts an intent whose "data open function" extra holds the junk-files id; a
        // missing extra would read as 0.
        assertEquals(FunctionType.JUNK_FILES.id, shadowOf(service).getNextStartedActivity().getIntExtra("data open function", 0));
    }
}
