/*
 * Deferred action, run later by its caller as a Callable, that turns on real-time protection in
 * both the settings switch and the preferences. It returns null because only its side effects
 * matter.
 */
package app.ui.setting.listener;

import com.torranex.speedbooster.activities.setting.SettingActivity;

import app.pref.PrefUtil;

import java.util.concurrent.Callable;

public final class SettingProtectRealTimeTask implements Callable<Void> {
  public final SettingActivity activity;

  public SettingProtectRealTimeTask(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Void call() {
    this.activity.swProtectRealTime.setChecked(true);
    PrefUtil.preferences.edit().putBoolean("protection real time", true).apply();
    return null;
  }
}
