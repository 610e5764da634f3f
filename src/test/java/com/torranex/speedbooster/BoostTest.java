/*
 * Drives the boost, CPU-cooler and smart-charger screens end to end under Robolectric. Each test
 * starts from MainActivity and follows every started intent into the next screen. setUp registers
 * two launcher apps, so every screen that lists apps sees the same pair. follow() checks that the
 * expected screen was started before building it from that very intent, so extras arrive as they
 * would in the app. Background parts of AsyncTasks run inline, but their main-thread results still
 * wait for the main looper, which is why steps end by idling it.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.phoneboost.PhoneBoostActivity;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;
import com.torranex.speedbooster.activities.smartCharger.SmartChargerBoostActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionUtils.FunctionType;
import app.pref.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    /**
     * Shared by all tests: the same ActivityManager is fed fake memory figures and is later asked
     * which package was sent to the background.
     */
    Application app = RuntimeEnvironment.getApplication();
    ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

    @Before
    public void setUp() {
        // AsyncTasks run their background part at once; results still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Both apps answer the MAIN/LAUNCHER query, with package and activity name
        // com.example.<name> and the plain label as nonLocalizedLabel, so lists can show "Game"
        // and "Mail".
        for (String name : new String[]{"Game", "Mail"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = info.activityInfo.name = "com.example." + name;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
            info.activityInfo.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
    }

    MainActivity main() {
        // setup() runs create through resume; the idle lets posted work such as filling the home
        // lists finish before a test taps them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> screen) {
        // Fails at once if the next recorded start is not the expected screen, so a wrong
        // navigation shows here rather than as a later null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    @Test
    public void phoneBoostListsAppsNotIgnoredStopsThemAndShowsResult() {
        // Stores Mail as an app to skip, in the JSON form the app reads back, so the boost list
        // below holds only Game.
        PrefUtil.preferences.edit().putString("list app skip", "{\"packages\":[\"com.example.Mail\"]}").apply();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // With 400 total and 100 free, 300 of 400 are in use, which the boost screen shows as 75%.
        memory.totalMem = 400;
        memory.availMem = 100;
        shadowOf(activityManager).setMemoryInfo(memory);
        MainActivity main = main();
        main.homeFragment.rcvHorizontal.getChildAt(0).performClick();
        PhoneBoostActivity boost = follow(main, PhoneBoostActivity.class);
        assertEquals("75%", boost.tvValue.getText().toString());
        assertEquals(1, boost.lvApps.getAdapter().getCount());
        assertEquals("Game", boost.lvApps.getAdapter().getItem(0));

        boost.findViewById(R.id.tv_boost).performClick();
        // Tapping boost stops only the listed app: the shadow records com.example.Game as the
        // package killed in the background, and the skipped Mail is left alone.
        assertEquals("com.example.Game", shadowOf(activityManager).getBackgroundPackage());
        assertEquals(FunctionType.PHONE_BOOST.id, shadowOf(boost).getNextStartedActivity().getIntExtra("data open result screen", 0));
        assertTrue(boost.isFinishing());
    }

    @Test
    public void functionUsedWithinCoolDownOpensItsResultAtOnce() {
        // A sticky broadcast stays readable after it is sent; EXTRA_TEMPERATURE is in tenths of a
        // degree Celsius, so 325 shows below as 32.5°C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325));
        // Recording a use starts the cool-down, so home item 1 skips the cooling screen and opens
        // the result at once.
        PrefUtil.setFunctionUsed(FunctionType.CPU_COOLER);
        assertFalse(PrefUtil.canUseFunction(FunctionType.CPU_COOLER));
        MainActivity main = main();
        main.homeFragment.rcvHorizontal.getChildAt(1).performClick();
        follow(main, ResultAcitvity.class);

        // Moves the stored use time one second past FUNCTION_COOL_DOWN; the assertion after it
        // shows this is the key canUseFunction reads for CPU_COOLER.
        PrefUtil.preferences.edit().putLong("time use function 2", System.currentTimeMillis() - PrefUtil.FUNCTION_COOL_DOWN - 1000).apply();
        assertTrue(PrefUtil.canUseFunction(FunctionType.CPU_COOLER));
        main.homeFragment.rcvHorizontal.getChildAt(1).performClick();
        // Once allowed again, the cooler opens PhoneBoostActivity and shows the battery
        // temperature taken from the sticky intent.
        assertEquals("32.5°C", follow(main, PhoneBoostActivity.class).tvValue.getText().toString());
    }

    @Test
    public void smartChargerSavesSwitchesAndAppliesThemWhileCharging() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);
        MainActivity main = main();
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentTool) main.pagerAdapter.getItem(1)).rcvCleanBoost.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmartChargerActivity charger = follow(main, SmartChargerActivity.class);
        // Right after opening, the wifi switch is disabled, and the splash layer is gone only
        // after two seconds of main looper time.
        assertFalse(charger.swWifi.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, charger.llSplashCharger.getVisibility());

        // The wifi switch is never tapped, yet its status reads On, and the synchronized choice is
        // written to preferences at once under "recharger syncchonized".
        charger.findViewById(R.id.sw_smart_charger).performClick();
        charger.swBluetooth.performClick();
        charger.swSynchronized.performClick();
        charger.findViewById(R.id.sw_battery_full).performClick();
        assertEquals("On", charger.tvStatusWifi.getText().toString());
        assertTrue(PrefUtil.preferences.getBoolean("recharger syncchonized", false));

        // The main screen started ServiceManager; it is created from that intent before the
        // broadcast, since the checks below rely on it reacting to the charging state.
        Robolectric.buildService(ServiceManager.class, shadowOf(main).getNextStartedService()).create();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wifi, Bluetooth and auto-sync are turned on first, so their being switched off shows the
        // charger acted.
        wifi.setWifiEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ContentResolver.setMasterSyncAutomatically(true);
        // AC plugged with level 100 of scale 100 is a full battery while charging.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        // On this path the charger also sets brightness to 30 and posts notification 10008.
        assertEquals(30, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10008));
    }

    @Test
    public void smartChargeBoostAnalysesAppsThenShowsResultUnlessCancelled() {
        // Built without MainActivity, since only the charger's own boost button is under test.
        SmartChargerActivity charger = Robolectric.buildActivity(SmartChargerActivity.class).setup().get();
        charger.findViewById(R.id.tv_boost).performClick();
        SmartChargerBoostActivity boost = follow(charger, SmartChargerBoostActivity.class);
        // With inline work the analysis has already finished by the end of setup: its label ends
        // on Mail and the result screen with the SMART_CHARGE id has already been started.
        assertEquals("Analyzing battery usage: Mail", boost.mPinChargerView.getText().toString());
        assertEquals(FunctionType.SMART_CHARGE.id, shadowOf(boost).getNextStartedActivity().getIntExtra("data open result screen", 0));
        assertTrue(boost.isFinishing());

        // Back while the analysis still runs: it ends, but no result opens.
        List<Runnable> running = new ArrayList<>();
        // Background parts are now held in a list instead of run, so the task is still pending
        // when back is tapped.
        ShadowPausedAsyncTask.overrideExecutor(running::add);
        charger.findViewById(R.id.tv_boost).performClick();
        Intent intent = shadowOf(charger).getNextStartedActivity();
        SmartChargerBoostActivity cancelled = Robolectric.buildActivity(SmartChargerBoostActivity.class, intent).setup().get();
        cancelled.findViewById(R.id.im_back_toolbar).performClick();
        // The held work runs only after back; idling then delivers its result, and since no screen
        // was started, the cancel took effect.
        running.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }
}
