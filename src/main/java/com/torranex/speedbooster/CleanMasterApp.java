/*
 * Sets up process-wide state when the application starts. It applies a saved language, publishes
 * itself through a static instance, wires the app-lock singletons and preferences, and starts the
 * anti-theft service when it is enabled. It then schedules a periodic job, records the first-run
 * time and arms three reminders on a first run, fills the shared state, and starts the ad SDKs.
 * Other code reaches all of this through static fields, so it is usable only after onCreate has
 * run.
 */
package com.torranex.speedbooster;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.security.applock.service.AntiTheftService;
import com.security.applock.service.jobScheduler.JobSchedulerService;

import com.security.applock.AppLockState;
import com.security.applock.service.ServiceHelper;
import com.security.applock.data.AppSettings;
import core.booster.app.SdkInitListener;
import core.booster.app.data.state.SharedState;
import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;
import app.util.LanguageUtils;
import core.common.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

/**
 * Quản lý vòng đời application.
 */
public class CleanMasterApp extends LitePalApplication {

    /**
     * Set by the first onCreate and used later as the application context, including for
     * SharedState below.
     */
    public static CleanMasterApp instance = null;

    /**
     * Created empty in onCreate; the last element counts as the top activity.
     */
    public static List<BaseActivity> navStack;

    @Override
    public void onCreate() {
        super.onCreate();
        // The language picked in the lock's settings, if any.
        String language = getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS).getString("KEY_LANGUAGE", null);
        // With no saved key, the current language is left unchanged.
        if (language != null) {
            LanguageUtils.setLanguage(this, language);
        }

        // Tạo thể hiện duy nhất cho application
        if (instance == null) {
            synchronized (CleanMasterApp.class) {
                instance = this;
            }
        }
        AppLockState states = AppLockState.getInstance();
        states.context = this;
        // The lock settings live in a private file named MyPref, kept apart from the default
        // preferences assigned below.
        AppSettings.preferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        if(ServiceHelper.getInstance(this).isEnabled())
            ServiceHelper.getInstance(this).startService(AntiTheftService.class);
        // Job id 1: scheduling again with the same id replaces the earlier job, so repeated
        // launches leave one such job.
        JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(states.context, JobSchedulerService.class));
        builder.setPeriodic(1000);
        // A persisted job survives a reboot, which requires the boot-completed permission.
        builder.setPersisted(true);
        JobScheduler scheduler = (JobScheduler) states.context.getSystemService(JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
        AppLockState.items = new ArrayList<>();
        PrefUtil.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        PrefUtil.prefsHelper = new PrefsHelper();
        // A stored 0, the default when the key is absent, marks a first run; once written, the
        // time is not changed here, so the block below runs once per install.
        long timeInstallApp = PrefUtil.preferences.getLong("time install app", 0);
        if (timeInstallApp == 0) {
            PrefUtil.preferences.edit().putLong("time install app", System.currentTimeMillis()).apply();
            // The first reminders; a tap on each arms the next (MainActivity).
            for (String alarm : new String[]{"alarm phone boost", "alarm cpu cooler", "alarm battery save"}) {
                // All three reminders get the same delay, 7200000L.
                PrefUtil.setAlarm(this, alarm, 7200000L);
            }

        }
        SharedState sharedState = SharedState.getInstance();
        // Only empty fields are filled, so values already set in this process are kept.
        if (sharedState.appContext == null)
            sharedState.appContext = CleanMasterApp.instance;

        if (sharedState.prefs == null)
            sharedState.prefs = PreferenceManager.getDefaultSharedPreferences(sharedState.appContext);
        // Each onCreate starts with an empty stack.
        navStack = new ArrayList<>();
        AudienceNetworkAds.initialize(this);
        // The SDK configuration is keyed by an ad-unit id read from a string resource.
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(CleanMasterApp.instance.getResources().getString(R.string.mopub_interstitial));
        // SdkInitListener receives the callback when initialization finishes.
        MoPub.initializeSdk(this, configBuilder.build(), new SdkInitListener(this));
    }

    /**
     * Trả về activity trên cùng của ngăn xếp, hoặc null nếu ngăn xếp rỗng.
     *
     * @return BaseActivity
     */
    public BaseActivity peekTop() {
        // Relies on navStack having been created in onCreate; with three entries, index 2, the
        // last one added, is returned.
        if (navStack.isEmpty()) return null;
        return navStack.get(navStack.size() - 1);
    }
}
