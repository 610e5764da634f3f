/*
 * Dialog button handler for the settings screen that closes the dialog and switches the
 * notification toggle back on.
 */
package app.ui.setting.listener;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.torranex.speedbooster.activities.setting.SettingActivity;

public final class SettingNotificationDialogClickListener implements DialogInterface.OnClickListener {

  public final SettingActivity activity;

  public SettingNotificationDialogClickListener(@NonNull SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // setChecked invokes any change listener on the toggle when its state changes, so that
    // listener's effects follow from this call too.
    this.activity.swNotificationToggle.setChecked(true);
  }
}
