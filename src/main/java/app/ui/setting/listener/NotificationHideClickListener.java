/*
 * Dialog button handler that hides the ongoing notification and records that it should stay
 * hidden. One shared instance is kept because it holds no state.
 */
package app.ui.setting.listener;

import android.content.DialogInterface;

import com.torranex.speedbooster.service.ServiceManager;

import app.pref.PrefUtil;

public final class NotificationHideClickListener implements DialogInterface.OnClickListener {
  public static final NotificationHideClickListener instance = new NotificationHideClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // A stopped service reads the choice when it next starts.
    if (ServiceManager.instance != null) {
      ServiceManager.instance.hideNotification();
    }
    // apply() updates the in-memory value at once and writes it to disk asynchronously.
    PrefUtil.preferences.edit().putBoolean("show hide notification manager", false).apply();
  }
}
