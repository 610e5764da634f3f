/*
 * Shows one boost-type function chosen by the FunctionType extra. onCreate fills in the headline
 * figure: memory use via MemoryUsageTask reporting back through onProgress, or temperature or
 * battery level from the battery broadcast. Each onResume reruns AnalysisCallback, whose
 * onAppsLoaded replaces apps and the list. boost stops those apps' background processes and hands
 * over to the result screen.
 */
package com.torranex.speedbooster.activities.phoneboost;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torranex.speedbooster.activities.listAppSelect.AppSelectActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.analysis.AnalysisCallback;
import app.home.tasks.MemoryUsageTask;
import app.model.JunkItem;
import app.permission.PermissionUtils.FunctionType;
import app.permission.tasks.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Boost screen of PHONE_BOOST, CPU_COOLER and POWER_SAVING (type in "data open boost screen"):
 * the figure of its type, the apps that can be stopped, and a boost that stops them.
 */
public class PhoneBoostActivity extends BaseActivity implements AnalysisCallback.ResultListener, MemoryUsageTask.Callback {
    public FunctionType type;
    public TextView tvValue;
    public TextView tvApps;
    public ListView lvApps;
    /**
     * Empty until the first onAppsLoaded, so a boost before then stops nothing.
     */
    public List<JunkItem> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost);
        // The caller must set this extra, because type.title is read right away.
        type = (FunctionType) getIntent().getSerializableExtra("data open boost screen");
        ((TextView) findViewById(R.id.tv_toolbar)).setText(type.title);
        tvValue = findViewById(R.id.tv_value);
        tvApps = findViewById(R.id.tv_apps);
        lvApps = findViewById(R.id.lv_apps);
        findViewById(R.id.tv_boost).setOnClickListener(v -> boost());
        findViewById(R.id.id_menu_toolbar).setOnClickListener(v -> AppSelectActivity.startSelect(this, AppSelectActivity.SelectMode.IGNORE));
        // CPU temperature and battery level come from the sticky battery broadcast.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (type == FunctionType.PHONE_BOOST) {
            new MemoryUsageTask(this, this).run();
        } else if (battery != null && type == FunctionType.CPU_COOLER) {
            // The extra is in tenths of a degree, so 325 shows as 32.5°C.
            tvValue.setText(String.format(Locale.US, "%.1f°C", battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
        } else if (battery != null) {
            // Multiplying before dividing keeps precision: level 3 on scale 5 gives 300/5 = 60%.
            tvValue.setText(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) + "%");
        }
    }

    /**
     * Lists the apps again whenever the screen comes back, e.g. after the ignore list changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        new AnalysisCallback(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onProgress(long used, long total) {
        // Float division keeps the ratio from truncating to 0: 3 GB used of 4 GB gives 75%.
        tvValue.setText((int) (used * 100f / total) + "%");
    }

    @Override
    public void onAppsLoaded(List<JunkItem> list) {
        apps = list;
        List<String> labels = new ArrayList<>();
        for (JunkItem app : list) {
            labels.add(app.label);
        }
        tvApps.setText(getString(R.string.apps_to_stop, list.size()));
        lvApps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    public void onError(String error) {
        tvApps.setText(error);
    }

    public void boost() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (JunkItem app : apps) {
            // This call can stop only background processes and needs the KILL_BACKGROUND_PROCESSES
            // permission.
            activityManager.killBackgroundProcesses(app.appInfo.packageName);
        }
        openResult(type);
        finish();
    }
}
