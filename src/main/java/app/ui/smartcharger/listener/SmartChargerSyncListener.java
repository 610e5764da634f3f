/*
 * Keeps the smart charger sync status styling and its stored preference matched to the switch. No
 * label text is changed, only the styling through setStatusState.
 */
package app.ui.smartcharger.listener;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;

import app.pref.PrefUtil;

public final class SmartChargerSyncListener implements CompoundButton.OnCheckedChangeListener {

    public final SmartChargerActivity activity;

    public SmartChargerSyncListener(@NonNull SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setStatusState(activity.tvStatusSync, isChecked);
        PrefUtil.saveBoolean("recharger syncchonized", isChecked);
    }
}
