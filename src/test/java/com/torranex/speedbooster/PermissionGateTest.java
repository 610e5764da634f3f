/*
 * Robolectric tests of the explanation dialog that the Tools tab shows before it opens a function.
 * openFromTools builds a fresh MainActivity, switches to Tools, taps a list item through
 * HomeToolsTest.tap, checks the text of the "DialogAskPermission" fragment, taps its first action
 * and idles the looper. The tests then pop started intents from the shadow's queue in start order,
 * feed back a permission or activity result, and check which screen opens next. The last test
 * recreates the activity to show that the dialog survives a configuration change.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.activities.allatix.AllaTixActivity;
import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanSettingActivity;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {

    /**
     * position is the adapter position in rcv_clean_boost and expectedText a string resource id.
     * The activity is returned so that the caller can read its queue of started intents.
     */
    private MainActivity openFromTools(int position, int expectedText) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        HomeToolsTest.tap(activity, R.id.rcv_clean_boost, position);
        // This is null when no dialog was shown, and the next line then fails with a
        // NullPointerException rather than an assertion message.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogAskPermission");
        assertEquals(activity.getString(expectedText), ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // The first action is the accept path: after it the tests expect the guide and settings
        // screens, or a runtime permission request.
        dialog.getDialog().findViewById(R.id.tv_action_1).performClick();
        // Butter Knife re-enables clicks through the main looper; idling keeps the next test's clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsAccessIsExplainedAskedAndThenTheFunctionOpens() {
        // Position 6 brings up the notification-listener explanation.
        MainActivity activity = openFromTools(6, R.string.listen_notification_permission);
        // getNextStartedActivity removes intents in the order they were started, so the guide must
        // be read before the settings intent.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuildPermissionActivity.class.getName(), guide.getComponent().getClassName());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());

        // Android records enabled listeners as "package/class" entries in this secure setting, so
        // writing one here acts as if the user switched access on.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/" + NotificationListener.class.getName());
        // The result code is RESULT_CANCELED, yet the function opens, so the outcome rests on the
        // setting written above and not on the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(NotificationCleanSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storageIsAskedAtRunTimeAndADenialOpensNothing() {
        // Position 0 brings up the storage explanation.
        MainActivity activity = openFromTools(0, R.string.external_storage_permission);
        // Robolectric records a runtime permission request as a started intent with this action,
        // so it has to be popped before the function's own intent can be read.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // One result per requested permission: two here, matching the read and write storage pair
        // granted below.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(111, asked, denied);
        // A null here means nothing at all was started after the denial.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A new MainActivity is built, so the grant round starts from the same state as the denial
        // round.
        activity = openFromTools(0, R.string.external_storage_permission);
        // This discards the permission-request intent.
        shadowOf(activity).getNextStartedActivity();
        // Both permissions are granted on the application as well as reported as GRANTED, so any
        // check of the permissions actually held also passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(111, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(AllaTixActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExplanationStaysAcrossARotation() {
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        // No action is tapped, so the dialog is still showing when the activity is recreated.
        HomeToolsTest.tap(controller.get(), R.id.rcv_clean_boost, 6);
        // recreate() destroys the activity and builds a new one with saved state, as a rotation
        // does. The fragment manager must restore the dialog for the lookup below to succeed.
        MainActivity activity = controller.recreate().get();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogAskPermission");
        assertEquals(activity.getString(R.string.listen_notification_permission), ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
