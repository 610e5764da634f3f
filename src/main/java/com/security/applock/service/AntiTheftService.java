/*
 * Keeps one main-looper poll going. run reads the newest foreground move from the usage events and
 * hands a changed front app to onFront, which either lets it through or shows a lock and remembers
 * it in lockedPackage. onResult and hideLock end a lock, and a success starts the unlock grant
 * that onFront checks on later changes. The package and charger receiver and the accelerometer
 * feed raiseAlarm, which plays a looping alarm and opens the anti-theft code screen. onCreate sets
 * all of this up and onDestroy tears it down.
 */
package com.security.applock.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.security.applock.data.AppSettings;
import com.security.applock.hardware.CameraHelper;
import com.security.applock.ui.password.IntruderSelfieTask;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.widget.PatternLockLayout;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import applock.common.base.lock.LockResultListener;
import applock.common.base.lock.PatternResultHandler;

/**
 * The lock's foreground service, running while protection is on. Every half second it reads the
 * app in front from the usage events and locks a locked app (pattern: the overlay, PIN:
 * PasswordActivity); once unlocked, the app stays open for the "limit time" minutes, with 0 until
 * another app comes to the front.
 * It also raises the anti-theft alarm ("detection type" 1 = motion, 2 = charger removal) and
 * locks new apps. "stop anti theft" (a right code) stops the alarm; "force stop service" ends it.
 */
public class AntiTheftService extends Service implements Runnable, PatternResultHandler, SensorEventListener {
    /**
     * run reposts itself here every 500 ms, and onDestroy must remove callbacks from this same
     * handler to stop the loop.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as "" so the first package read counts as a change and reaches onFront.
     */
    public String frontPackage = "";
    public String unlockedPackage = "";
    public long unlockedAt;
    // the app whose lock is showing
    public String lockedPackage;
    /**
     * Non-null only while the pattern overlay is attached, so hideLock removes it exactly once.
     */
    public PatternLockLayout lockLayout;
    public final CameraHelper cameraHelper = new CameraHelper(null, this);
    /**
     * Wrong overlay patterns so far; only onWrongEntry changes it, returning 0 after a capture.
     */
    public int wrongAttempts;
    /**
     * Non-null while an alarm plays; raiseAlarm uses that to ignore repeated triggers.
     */
    public MediaPlayer alarm;
    /**
     * The detection type the accelerometer was set up for; starting at 0, a setting of 0 registers
     * nothing.
     */
    public int armedType;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
                raiseAlarm(2);
            } else if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                if (AppSettings.getBoolean("lock new app", false)) {
                    AppSettings.setLocked(intent.getData().getSchemeSpecificPart(), true);
                }
                // Sent whether or not the app was locked, so open screens can reload their list.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("receiver new app"));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("app lock", getString(R.string.app_lock), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, "app lock")
                .setSmallIcon(R.drawable.ic_app_lock)
                .setContentTitle(getString(R.string.app_lock))
                .setContentText(getString(R.string.app_lock_running))
                .build();
        // From O on the service is started with startForegroundService, which requires this call
        // soon after start.
        startForeground(2, notification);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI and match a filter only if that scheme is
        // listed.
        packages.addDataScheme("package");
        IntentFilter charger = new IntentFilter(Intent.ACTION_POWER_DISCONNECTED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, packages, Context.RECEIVER_EXPORTED);
            registerReceiver(receiver, charger, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, packages);
            registerReceiver(receiver, charger);
        }
        handler.post(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelf leads to onDestroy, and START_NOT_STICKY keeps the system from recreating the
        // service; only keepAlive starts it again, and only while protection is enabled.
        if (intent != null && "force stop service".equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        if (intent != null && "stop anti theft".equals(intent.getAction())) {
            if (alarm != null) {
                alarm.release();
                alarm = null;
            }
            // A lock still showing when the right anti-theft code arrives is treated as unlocked:
            // onResult grants its package and hides the overlay.
            if (lockedPackage != null) {
                onResult(LockResultListener.Result.SUCCESS, lockedPackage);
            }
        }
        return START_STICKY;
    }

    /**
     * One poll: the app in front, then the motion sensor armed or not as "detection type" says.
     */
    @Override
    public void run() {
        String packageName = null;
        long now = System.currentTimeMillis();
        // Ten seconds of events, read in time order, so the loop keeps the last foreground move;
        // with none in the window packageName stays null and the front app is kept.
        UsageEvents events = ((UsageStatsManager) getSystemService(USAGE_STATS_SERVICE)).queryEvents(now - 10000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                packageName = event.getPackageName();
            }
        }
        // Only a change calls onFront: while app A stays in front, its unlock is never re-checked,
        // even after the limit time passes.
        if (packageName != null && !packageName.equals(frontPackage)) {
            frontPackage = packageName;
            onFront(packageName);
        }
        int type = AppSettings.getInt("detection type", 0);
        if (type != armedType) {
            armedType = type;
            SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
            // Always unregister before re-arming so leaving type 1 stops the sensor; type 2 needs
            // no sensor because the charger receiver stays registered.
            sensors.unregisterListener(this);
            if (type == 1) {
                sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        handler.postDelayed(this, 500);
    }

    /**
     * Our own screens change nothing; home and unlocked apps are let through.
     */
    public void onFront(String packageName) {
        // Our own screens coming to the front must not drop the overlay or the grant.
        if (packageName.equals(getPackageName())) {
            return;
        }
        int limitTime = AppSettings.getInt("limit time", 0);
        // With limit 0 the grant lasts only while its app stays in front: unlock A, open B, and ""
        // is set, so A locks again. Otherwise it expires by time: limit 5 gives 300000 ms, so a
        // return to A 200 s after unlocking keeps the grant and one at 400 s clears it.
        if (limitTime == 0 ? !packageName.equals(unlockedPackage) : SystemClock.elapsedRealtime() - unlockedAt >= limitTime * 60000L) {
            unlockedPackage = "";
        }
        // Any lock left from the previous front app goes away, whatever the new one is.
        hideLock();
        if (packageName.equals(unlockedPackage) || AppSettings.getHomePackages().contains(packageName)
                || !AppSettings.getLockedApps().contains(packageName)) {
            return;
        }
        lockedPackage = packageName;
        if (!AppSettings.isPatternMode()) {
            AppSettings.startActivity(this, new Intent(this, PasswordActivity.class)
                    .setAction("action check password from service").putExtra("package name", packageName));
            return;
        }
        // A service context carries no app theme, so the wrapper gives the overlay's views the
        // app's styles.
        lockLayout = new PatternLockLayout(new ContextThemeWrapper(this, R.style.AppTheme), null);
        lockLayout.setListener(this);
        lockLayout.setInforApplication(packageName);
        // Full-screen overlay with flags 0, so it is focusable and touchable and takes the pattern
        // input; it needs the draw-over permission that isReady checks.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                0, PixelFormat.TRANSLUCENT);
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(lockLayout, params);
    }

    public void hideLock() {
        if (lockLayout != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(lockLayout);
            lockLayout = null;
        }
        lockedPackage = null;
    }

    /**
     * SUCCESS lets its package through ("" lets nothing through); FAILED keeps the lock and counts
     * toward an intruder selfie, as on the lock screens.
     */
    @Override
    public void onResult(LockResultListener.Result result, String packageName) {
        if (result == LockResultListener.Result.SUCCESS) {
            unlockedPackage = packageName;
            unlockedAt = SystemClock.elapsedRealtime();
            hideLock();
        } else {
            // A miss may start an intruder photo and reset the count to 0.
            wrongAttempts = IntruderSelfieTask.onWrongEntry(wrongAttempts, cameraHelper);
        }
    }

    /**
     * The condition of "detection type" type happened: the alarm sounds at the chosen volume until
     * the right code is entered.
     */
    public void raiseAlarm(int type) {
        // Ignores triggers while the alarm exists and any trigger whose type no longer matches the
        // setting, such as motion events arriving before the next poll unregisters the sensor.
        if (alarm != null || AppSettings.getInt("detection type", 0) != type) {
            return;
        }
        // The default alarm tone on the alarm stream; create returns null if it can't be prepared,
        // and then only the code screen opens.
        alarm = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), null,
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build(), 0);
        if (alarm != null) {
            // The setting is a percentage: the default 50 becomes 0.5f on both channels.
            float volume = AppSettings.getInt("setting value sound", 50) / 100f;
            alarm.setVolume(volume, volume);
            alarm.setLooping(true);
            alarm.start();
        }
        AppSettings.startActivity(this, new Intent(this, PasswordActivity.class).setAction("action check password anti theft"));
    }

    /**
     * Moved: the acceleration differs from gravity by more than 3 m/s².
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Magnitude of the acceleration vector minus gravity: at rest (0, 0, 9.8) gives about
        // 0.01, so no alarm; (0, 5, 12) gives 13 - 9.81 = 3.19, over 3, so raiseAlarm(1) runs.
        if (Math.abs(Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) - SensorManager.GRAVITY_EARTH) > 3) {
            raiseAlarm(1);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        // One receiver object serves both filters, so this single call removes both.
        unregisterReceiver(receiver);
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        hideLock();
        if (alarm != null) {
            alarm.release();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
