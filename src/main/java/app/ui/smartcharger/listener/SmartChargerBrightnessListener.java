package app.ui.smartcharger.listener;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;

import app.pref.PrefUtil;

/**
 * Keeps the smart charger brightness status styling and stored preference in step with its switch.
 * Unlike the Wi-Fi and Bluetooth listeners, it changes only the styling through setStatusState and
 * leaves the label text alone.
 */
public final class SmartChargerBrightnessListener
        implements CompoundButton.OnCheckedChangeListener {

    public final SmartChargerActivity activity;

    public SmartChargerBrightnessListener(@NonNull SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setStatusState(activity.tvStatusBrightness, isChecked);
        PrefUtil.saveBoolean("recharger brightness", isChecked);
    }
}
