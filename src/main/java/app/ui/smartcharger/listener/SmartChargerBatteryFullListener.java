/*
 * Stores the battery-full notification switch state whenever it changes. One shared instance is
 * enough because it keeps no state.
 */
package app.ui.smartcharger.listener;

import android.widget.CompoundButton;

import app.pref.PrefUtil;

public final class SmartChargerBatteryFullListener implements CompoundButton.OnCheckedChangeListener {

    public static final SmartChargerBatteryFullListener instance = new SmartChargerBatteryFullListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefUtil.preferences.edit().putBoolean("turn on notifi battery full", isChecked).apply();
    }
}
