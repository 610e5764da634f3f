/*
 * Shows and stores the smart charger options. onCreate ties each option switch to a preference key
 * through bind, which restores the saved state and then runs the switch's listener once so the
 * status labels match. The master switch is restored separately. ChargingReceiver reads the same
 * keys when charging starts, so renaming a string here breaks that link. A one-second fade then
 * plays over the splash view, and its end callback receives this activity.
 */
package com.torranex.speedbooster.activities.smartCharger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.tasks.BaseActivity;
import app.pref.PrefUtil;
import app.ui.smartcharger.listener.SmartChargerBatteryFullListener;
import app.ui.smartcharger.listener.SmartChargerBluetoothListener;
import app.ui.smartcharger.listener.SmartChargerBrightnessListener;
import app.ui.smartcharger.listener.SmartChargerMasterSwitchListener;
import app.ui.smartcharger.listener.SmartChargerSplashAnimationCallback;
import app.ui.smartcharger.listener.SmartChargerSyncListener;
import app.ui.smartcharger.listener.SmartChargerWifiListener;

/**
 * Smart charger settings: the master switch and what changes while charging (Wi-Fi, brightness,
 * auto-sync, Bluetooth, battery-full notice). ServiceManager's ChargingReceiver applies them.
 */
public class SmartChargerActivity extends BaseActivity {
    public TextView tvStatusWifi, tvStatusBluetooth, tvStatusBrightness, tvStatusSync;
    public CompoundButton swWifi, swBrightness, swSynchronized, swBluetooth;
    public View llSettingsCharger, llSplashCharger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger);
        tvStatusWifi = findViewById(R.id.tv_status_wifi);
        tvStatusBluetooth = findViewById(R.id.tv_status_bluetooth);
        tvStatusBrightness = findViewById(R.id.tv_status_brightness);
        tvStatusSync = findViewById(R.id.tv_status_sync);
        swWifi = findViewById(R.id.sw_wifi);
        swBrightness = findViewById(R.id.sw_brightness);
        swSynchronized = findViewById(R.id.sw_synchronized);
        swBluetooth = findViewById(R.id.sw_bluetooth);
        llSettingsCharger = findViewById(R.id.ll_settings_charger);
        llSplashCharger = findViewById(R.id.ll_splash_charger);
        // Each key string must stay identical to the key ChargingReceiver reads for the same
        // action.
        bind(swWifi, new SmartChargerWifiListener(this), "recharger wifi");
        bind(swBrightness, new SmartChargerBrightnessListener(this), "recharger brightness");
        bind(swSynchronized, new SmartChargerSyncListener(this), "recharger syncchonized");
        bind(swBluetooth, new SmartChargerBluetoothListener(this), "recharger bluetooth");
        // The battery-full switch uses one shared listener instance instead of a new one holding
        // this activity, and its view is not kept in a field.
        bind(findViewById(R.id.sw_battery_full), SmartChargerBatteryFullListener.instance, "turn on notifi battery full");
        CompoundButton swSmartCharger = findViewById(R.id.sw_smart_charger);
        SmartChargerMasterSwitchListener masterListener = new SmartChargerMasterSwitchListener(this);
        // The stored state is set before the listener is attached, so restoring it does not fire
        // the master listener.
        swSmartCharger.setChecked(PrefUtil.preferences.getBoolean("on off smart charger", false));
        swSmartCharger.setOnCheckedChangeListener(masterListener);
        // Run for "on" it would check Wi-Fi and brightness again; "off" only disables and dims.
        if (!swSmartCharger.isChecked()) {
            masterListener.onCheckedChanged(swSmartCharger, false);
        }
        findViewById(R.id.tv_boost).setOnClickListener(v -> startActivity(new Intent(this, SmartChargerBoostActivity.class)));
        // Fades the splash view over 1000 ms, and the callback runs when the fade ends.
        YoYo.with(Techniques.FadeOut).duration(1000).onEnd(new SmartChargerSplashAnimationCallback(this)).playOn(llSplashCharger);
    }

    /**
     * Shows the stored state, then lets the listener label it and store each change.
     */
    public void bind(CompoundButton button, CompoundButton.OnCheckedChangeListener listener, String key) {
        // Defaults to false, so a key that was never saved shows the switch off.
        button.setChecked(PrefUtil.preferences.getBoolean(key, false));
        // Attached only after setChecked, so the restore itself is not reported back to the
        // listener as a change.
        button.setOnCheckedChangeListener(listener);
        // Called by hand because the listener was not attached when the state was set; this gives
        // the listener the stored state on first show.
        listener.onCheckedChanged(button, button.isChecked());
    }

    /**
     * Picks color_charge when on and color_off when off; only the colour changes, never the text.
     */
    public void setStatusState(TextView label, boolean on) {
        label.setTextColor(ContextCompat.getColor(this, on ? R.color.color_charge : R.color.color_off));
    }
}
