/*
 * Applies the smart charger master switch to its dependent switches and stored settings. Turning
 * it on checks and enables Wi-Fi and brightness, enables sync and Bluetooth without checking them,
 * and shows the settings panel at full opacity. Turning it off unchecks and disables all four
 * switches and dims the panel to 0.6.
 */
package app.ui.smartcharger.listener;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;

import app.pref.PrefUtil;

public final class SmartChargerMasterSwitchListener
        implements CompoundButton.OnCheckedChangeListener {

    public final SmartChargerActivity activity;

    public SmartChargerMasterSwitchListener(@NonNull SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefUtil.preferences.edit().putBoolean("on off smart charger", isChecked).apply();
        activity.swWifi.setChecked(isChecked);
        activity.swBrightness.setChecked(isChecked);
        activity.swWifi.setEnabled(isChecked);
        activity.swBrightness.setEnabled(isChecked);
        activity.swSynchronized.setEnabled(isChecked);
        activity.swBluetooth.setEnabled(isChecked);
        // Wi-Fi and brightness follow the master state in both directions. Sync and Bluetooth are
        // only forced off here, and they keep their saved values when the master is turned on.
        PrefUtil.saveBoolean("recharger wifi", isChecked);
        PrefUtil.saveBoolean("recharger brightness", isChecked);
        if (isChecked) {
            activity.llSettingsCharger.setEnabled(true);
            activity.llSettingsCharger.setAlpha(1.0F);
        } else {
            activity.swSynchronized.setChecked(false);
            activity.swBluetooth.setChecked(false);
            PrefUtil.saveBoolean("recharger bluetooth", false);
            PrefUtil.saveBoolean("recharger syncchonized", false);
            activity.llSettingsCharger.setEnabled(false);
            activity.llSettingsCharger.setAlpha(0.6F);
        }
    }
}
