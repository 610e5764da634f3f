/*
 * Mirrors the smart charger Wi-Fi switch into its status label, the label's styling and its stored
 * preference.
 */
package app.ui.smartcharger.listener;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.pref.PrefUtil;

public final class SmartChargerWifiListener implements CompoundButton.OnCheckedChangeListener {

    @NonNull
    public final SmartChargerActivity activity;

    public SmartChargerWifiListener(@NonNull SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The text switches between the on and off string resources, and the same flag drives
        // setStatusState, so the label text and its styling cannot disagree.
        activity.tvStatusWifi.setText(isChecked ? activity.getString(R.string.on) : activity.getString(R.string.off));
        activity.setStatusState(activity.tvStatusWifi, isChecked);
        PrefUtil.saveBoolean("recharger wifi", isChecked);
    }
}
