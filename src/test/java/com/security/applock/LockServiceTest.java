/*
 * Runs the app-lock service and its password screens end to end under Robolectric. Each test seeds
 * settings through AppSettings, starts AntiTheftService with a built intent, and feeds app
 * switches in as usage events. It then reads the lock from the shadow window manager's overlay
 * list or from the next started activity. setUp stores a pattern, locks one package, allows
 * usage-stats access and overlays, and reports the service as running, so every test begins with a
 * locked app and a way to unlock it.
 */
package com.security.applock;

import static com.security.applock.AppLockTest.draw;
import static com.security.applock.AppLockTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.security.applock.data.AppSettings;
import com.security.applock.databinding.IntruderSelfieBinding;
import com.security.applock.databinding.SettingBinding;
import com.security.applock.hardware.CameraHelper;
import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.BaseFragment;
import com.security.applock.ui.intruderSelfie.IntruderSelfieFragment;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.widget.PatternLockLayout;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.dialog.SelectItemDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
    /**
     * The one application instance; every system service the helpers shadow is fetched from it, so
     * a setting made in one helper is seen by the others.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The stored value "0124" is the right pattern for every later draw of "0124"; "048" is
        // used as a wrong one, as the forgot-password and selfie checks show.
        AppSettings.preferences.edit().putString("pattern code", "0124").apply();
        AppSettings.setLocked("com.example.maps", true);
        // Marks the usage-stats op allowed for this app's own uid and package, so a usage-stats
        // permission check made by the app sees it granted.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Reports overlay permission as granted; the lock is then added to the window manager,
        // which is where overlays() looks for it.
        ShadowSettings.setCanDrawOverlays(true);
        // The service runs, so a right code sends it "stop anti theft".
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AntiTheftService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
    }

    /**
     * Runs onCreate, then onStartCommand with flags 0 and startId 1, and returns the instance so
     * tests can read its fields; later restarts call onStartCommand on this same instance with
     * startId 2.
     */
    AntiTheftService start(Intent intent) {
        return Robolectric.buildService(AntiTheftService.class, intent).create().startCommand(0, 1).get();
    }

    /** The app came to the front a moment ago; the service sees it at its next poll. */
    void front(String packageName) {
        // The event is stamped 1 ms in the past and stays in the shadow's history, so repeated
        // calls build up a sequence of switches; 600 ms of main-looper time then lets the
        // service's delayed work run.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(packageName, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    List<View> overlays() {
        // The lock counts as shown exactly while its view is in this list of views added to the
        // window manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    void installMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        // The label "Maps" is what the lock header and the mask message read back for this
        // package.
        maps.applicationInfo.nonLocalizedLabel = "Maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        shadowOf(app.getPackageManager()).setApplicationIcon(maps.packageName, new ColorDrawable());
    }

    void frontCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // Camera id "1" reports a front-facing lens and is the only camera the manager lists, with
        // CAMERA already granted.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", front);
    }

    /**
     * The front camera opens on its own thread; this gives it a frame (Robolectric's image has no
     * pixels, so the saved file stays empty) and lists the photos once it is saved.
     */
    String[] selfies(CameraHelper camera) throws InterruptedException {
        // Waits at most 2000 × 10 ms = 20 s for the camera thread to open the device, and stops
        // early once cameraDevice is set.
        for (int i = 0; i < 2000 && camera.cameraDevice == null; i++) {
            Thread.sleep(10);
        }
        Surface surface = camera.imageReader.getSurface();
        // Locking and posting an empty canvas on the reader's surface hands it one frame; join
        // then waits up to 20 s for the camera thread to save it.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        camera.thread.join(20000);
        return new File(app.getFilesDir(), "intruder_selfie").list();
    }

    static Fragment screen(FragmentActivity activity) {
        // The screen shown is the primary navigation fragment inside the fragment that sits in the
        // nav_host_fragment container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void protectionOnLocksALockedAppUntilTheRightPatternAndLocksNewApps() {
        installMaps();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Saving in the main screen starts the service; its intent is taken from the shadow and
        // run by start.
        shadowOf(main).clickMenuItem(R.id.action_save);
        AntiTheftService service = start(shadowOf(app).getNextStartedService());
        front("com.example.maps");
        PatternLockLayout lock = service.lockLayout;
        assertTrue(overlays().contains(lock));
        assertEquals("Maps", lock.headerBinding.tvTitle.getText().toString());
        // With the hidden-pattern setting off, only the default pattern view is visible.
        assertEquals(View.GONE, lock.binding.patternCodeWhite.getVisibility());
        draw(lock.binding.patternCodeDefault, "048");
        assertEquals(View.VISIBLE, lock.binding.tvForgotPassword.getVisibility());
        assertTrue(overlays().contains(lock));
        // One second of looper time passes between the wrong and right attempts, so delayed work
        // left by the failed attempt has run before the next draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(lock.binding.patternCodeDefault, "0124");
        assertFalse(overlays().contains(lock));
        assertEquals("com.example.maps", service.unlockedPackage);

        // With "lock new app" on, a PACKAGE_ADDED broadcast for a package not seen before puts it
        // on the locked list.
        AppSettings.putBoolean("lock new app", true);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.chat")));
        idle();
        assertTrue(AppSettings.getLockedApps().contains("com.example.chat"));
    }

    @Test
    public void onlyLockedAppsLockAndAnUnlockedOneStaysOpenUntilItLeaves() {
        // A stored PIN makes the service start PasswordActivity with the package name instead of
        // adding an overlay.
        AppSettings.preferences.edit().putString("pin code", "1234").apply();
        AppSettings.setLocked("com.example.home", true);
        // The home package is locked too, yet bringing it to the front below starts nothing.
        AppSettings.saveHomePackages(Collections.singletonList("com.example.home"));
        AntiTheftService service = start(new Intent(app, AntiTheftService.class));
        front("com.example.maps");
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals("action check password from service", lock.getAction());
        assertEquals("com.example.maps", lock.getStringExtra("package name"));
        // The app's own package takes the front, as it does while its password screen is shown.
        front(app.getPackageName());
        AppLockTest.type(Robolectric.buildActivity(PasswordActivity.class, lock).setup().get(), "1234");
        // The right PIN sends the service a new intent; delivering it by hand with startId 2 marks
        // maps unlocked.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        front("com.example.maps");
        front("com.example.home");
        // Reopening maps and then switching to home started no lock, but leaving to home ends the
        // unlock, so the next maps switch locks again.
        assertNull(shadowOf(app).getNextStartedActivity());
        front("com.example.maps");
        assertEquals("com.example.maps", shadowOf(app).getNextStartedActivity().getStringExtra("package name"));
    }

    @Test
    public void aHiddenPatternUnlocksAnAppForTheLimitTime() {
        // The key is used exactly as written, trailing space included.
        AppSettings.putBoolean("hide pattern ", true);
        AppSettings.putInt("limit time", 1);
        AntiTheftService service = start(new Intent(app, AntiTheftService.class));
        front("com.example.maps");
        PatternLockLayout lock = service.lockLayout;
        // A hidden pattern shows no normal dots and draws selected cells in a transparent colour.
        assertNull(lock.binding.patternCodeDefault.normalDrawable);
        assertEquals(Color.TRANSPARENT, lock.binding.patternCodeWhite.selectedColor);
        draw(lock.binding.patternCodeDefault, "0124");
        front("com.example.chat");
        front("com.example.maps");
        // Within the 1-minute limit, a trip to chat and back keeps maps unlocked, so no lock
        // layout exists.
        assertNull(service.lockLayout);
        // One minute of looper time uses up the limit of 1 set above, so the same trip locks maps
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        front("com.example.chat");
        front("com.example.maps");
        assertTrue(overlays().contains(service.lockLayout));
    }

    @Test
    public void pulledChargerSoundsTheAlarmUntilTheRightPattern() {
        AppSettings.putInt("detection type", 2);
        // Registers the default alarm ringtone with ShadowMediaPlayer, with a 1000 ms duration and
        // no preparation delay, so the service's player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AntiTheftService service = start(new Intent(app, AntiTheftService.class));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertTrue(service.alarm.isPlaying());
        Intent alarm = shadowOf(app).getNextStartedActivity();
        assertEquals("action check password anti theft", alarm.getAction());
        draw(Robolectric.buildActivity(PasswordActivity.class, alarm).setup().get(), "0124");
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        // The right pattern, delivered as a new start command, stops and drops the alarm player.
        assertNull(service.alarm);
        // The default of 2 means a 0 here can only come from the service writing it.
        assertEquals(0, AppSettings.getInt("detection type", 2));
    }

    @Test
    public void wrongPatternsLeaveASelfieThatTheSelfieScreenListsAndEmpties() throws Exception {
        frontCamera();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.nav_setting);
        idle();
        ((SettingBinding) ((BaseFragment) screen(main)).binding).mfIntruderSelfie.performClick();
        idle();
        IntruderSelfieFragment selfies = (IntruderSelfieFragment) screen(main);
        shadowOf(main).clickMenuItem(R.id.action_incorrect_password);
        idle();
        SelectItemDialog select = (SelectItemDialog) selfies.getChildFragmentManager().findFragmentByTag("SelectItemDialog");
        // Choosing row 1 and confirming stores 2; the default of 3 passed to getInt shows the
        // value was written.
        select.binding.rcvData.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.binding.tvPositive.performClick();
        assertEquals(2, AppSettings.getInt("intruder selfie entries", 3));

        // Removes the camera permission request from the queue, so follow reaches the password
        // screen.
        shadowOf(main).getNextStartedActivity(); // the camera permission request
        PasswordActivity lock = AppLockTest.follow(main, PasswordActivity.class);
        draw(lock, "048");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two wrong patterns, one second apart, reach the stored count of 2 and leave exactly one
        // photo.
        draw(lock, "048");
        assertEquals(1, selfies(((PatternCodeFragment) screen(lock)).cameraHelper).length);

        // Pausing and resuming the main screen makes the selfie screen reload the folder.
        controller.pause().resume();
        IntruderSelfieBinding list = (IntruderSelfieBinding) selfies.binding;
        assertEquals(1, list.rcvData.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.rcvData.getVisibility());
        // Emptying deletes every file in intruder_selfie and swaps the list for the no-data text.
        shadowOf(main).clickMenuItem(R.id.action_empty);
        assertEquals(0, new File(app.getFilesDir(), "intruder_selfie").list().length);
        assertEquals(View.VISIBLE, list.tvNoData.getVisibility());
    }

    @Test
    public void wrongPatternsOnALockedAppLeaveASelfie() throws Exception {
        frontCamera();
        AppSettings.putBoolean("intruder selfie ", true);
        // A count of 2 means the second of the two wrong draws below triggers the photo.
        AppSettings.putInt("intruder selfie entries", 2);
        AntiTheftService service = start(new Intent(app, AntiTheftService.class));
        front("com.example.maps");
        draw(service.lockLayout.binding.patternCodeDefault, "048");
        draw(service.lockLayout.binding.patternCodeDefault, "048");
        assertEquals(1, selfies(service.cameraHelper).length);
    }

    @Test
    public void theChosenMaskStandsInForTheLockUntilALongPressAndItsOkOrBackLeavesHome() {
        installMaps();
        // Mask 1 covers the lock with a "has stopped" message naming the app label.
        AppSettings.putInt("setting value app mask", 1);
        AntiTheftService service = start(new Intent(app, AntiTheftService.class));
        front("com.example.maps");
        TextView message = service.lockLayout.findViewById(R.id.tv_message);
        assertEquals("Maps has stopped", message.getText().toString());
        service.lockLayout.findViewById(R.id.tv_ok).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // OK sends the user to the home screen and removes the overlay.
        assertTrue(overlays().isEmpty());
        front("com.example.chat");
        front("com.example.maps");
        ((View) service.lockLayout.findViewById(R.id.tv_message).getParent()).performLongClick();
        assertNull(service.lockLayout.findViewById(R.id.tv_message));
        assertTrue(overlays().contains(service.lockLayout));

        // Mask 2 with a PIN stored leads to the password activity, which asks for a fingerprint.
        AppSettings.putInt("setting value app mask", 2);
        AppSettings.preferences.edit().putString("pin code", "1234").apply();
        front("com.example.chat");
        front("com.example.maps");
        PasswordActivity pin = Robolectric.buildActivity(PasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.scan_fingerprint), ((TextView) pin.findViewById(R.id.tv_message)).getText().toString());
        // A full back press, down then up, sends the user home and finishes the screen instead of
        // exposing the app.
        pin.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pin.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(pin).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(pin.isFinishing());
    }
}
