/*
 * Game boost screen. games is the same list object the adapter shows. onResume refills it from the
 * saved package list, keeping only packages that still have a launch intent, appends null last,
 * and calls notifyDataSetChanged. Icon taps go to AppIconClickListener. The hide-notifications
 * checkbox is stored under "hide notification", the key NotificationListener also reads. RAM
 * figures come from MemoryUsageTask through RamProgressListener.
 */
package com.torranex.speedbooster.activities.zalmenia;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.adapters.AppIconAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.circularprogressindicator.CircularProgressIndicator;

import app.home.tasks.MemoryUsageTask;
import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;
import app.zalmenia.task.AppIconClickListener;
import app.zalmenia.task.RamProgressListener;
import app.zalmenia.task.ScanPackagesTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Game boost: the saved games (plus an add slot), the RAM in use and the hide-notifications option.
 * Tapping a game stops the background apps, then launches it.
 */
public class ZalmeNiaActivity extends BaseActivity {
    public ImageView imIconApp;
    public View llAnimationBoost;
    public ImageView imRocketBoost;
    public CheckBox cbHideNotification;
    public CircularProgressIndicator prgRamUsed;
    public TextView tvRamUsed;
    /**
     * Shared by reference with appIconAdapter, so it must be changed in place and not replaced
     * with a new list.
     */
    public List<String> games = new ArrayList<>();
    public AppIconAdapter appIconAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zalmenia);
        imIconApp = findViewById(R.id.im_icon_boost);
        llAnimationBoost = findViewById(R.id.ll_animation_boost);
        imRocketBoost = findViewById(R.id.im_rocket_boost);
        cbHideNotification = findViewById(R.id.cb_hide_notification);
        prgRamUsed = findViewById(R.id.prg_ram_used);
        tvRamUsed = findViewById(R.id.tv_ram_used);
        appIconAdapter = new AppIconAdapter(games);
        appIconAdapter.listener = new AppIconClickListener(this);
        ((RecyclerView) findViewById(R.id.rcv_app)).setAdapter(appIconAdapter);
        // Shows the stored choice, defaulting to false.
        cbHideNotification.setChecked(PrefUtil.preferences.getBoolean("hide notification", false));
        // Checking waits for notification access: HideNotificationTask checks the box once granted.
        cbHideNotification.setOnClickListener(v -> {
            // The click has already flipped the box, so checked here means the user just turned it
            // on.
            if (cbHideNotification.isChecked()) {
                // Undone at once, so the box is not left on unless access is later confirmed.
                cbHideNotification.setChecked(false);
                runTask(new ScanPackagesTask(this));
            } else {
                // Turning the option off needs no permission and is saved immediately.
                PrefUtil.saveBoolean("hide notification", false);
            }
        });
        // Runs once in onCreate; the RAM view is not refreshed on resume.
        new MemoryUsageTask(this, new RamProgressListener(this)).run();
    }

    /**
     * Reloads the games still installed (also on return from AppSelectActivity).
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first because onResume runs after onCreate and again on every return, so the
        // list is rebuilt each time, never appended to.
        games.clear();
        for (String pkg : PrefUtil.getPackageList("list app game boost")) {
            // A null launch intent means the package is gone or has no launcher entry. Such games
            // are skipped here but stay in the stored list.
            if (getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                games.add(pkg);
            }
        }
        // The trailing null is the add slot. With no saved games the list is just [null], one
        // item.
        games.add(null);
        appIconAdapter.notifyDataSetChanged();
    }
}
