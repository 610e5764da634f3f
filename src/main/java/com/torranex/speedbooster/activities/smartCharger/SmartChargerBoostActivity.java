/*
 * Starts the battery-usage analysis in the background as soon as the screen opens and hands its
 * result to a callback that holds this activity.
 */
package com.torranex.speedbooster.activities.smartCharger;

import android.os.AsyncTask;
import android.os.Bundle;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.widget.PinChargerView;

import app.analysis.AnalysisCallback;
import app.permission.tasks.BaseActivity;
import app.ui.smartcharger.listener.SmartChargerBoostCallback;

/**
 * Smart charge boost: analyses the background apps' battery usage, then shows the result unless
 * the user left first.
 */
public class SmartChargerBoostActivity extends BaseActivity {
    /**
     * Set only by a back press, and public so the analysis callback holding this activity can see
     * that the user left; leaving by any other route keeps it false.
     */
    public boolean cancelled;
    public PinChargerView mPinChargerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger_boost);
        mPinChargerView = findViewById(R.id.pin_charger_view);
        // THREAD_POOL_EXECUTOR lets the analysis run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        new AnalysisCallback(new SmartChargerBoostCallback(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onBackPressed() {
        // Set before super finishes the activity, so the flag is already true by the time the
        // activity goes.
        cancelled = true;
        super.onBackPressed();
    }
}
