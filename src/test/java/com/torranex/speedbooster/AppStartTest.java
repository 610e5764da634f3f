/*
 * Checks the cold start. Building the splash activity must set up both preference stores, record
 * an install time and schedule job id 1. The main screen must then start between 3.9 and 4.1 s
 * after the splash was built, and the splash must finish.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.pref.PrefUtil;
import com.security.applock.data.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void processStartThenSplashOpensMainAfterFourSeconds() {
        // Taken before setup, so the 4 s are counted from the moment the splash is created.
        long t0 = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(AppSettings.preferences);
        assertTrue(PrefUtil.preferences.getLong("time install app", 0) > 0);
        JobScheduler scheduler = (JobScheduler) splash.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(scheduler.getPendingJob(1));

        // The splash's text animation already moved the clock; the main screen waits for 4 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 3900 - SystemClock.uptimeMillis()));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // 200 ms more reaches 4.1 s after t0, past the 4 s mark, so MainActivity must now have
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
