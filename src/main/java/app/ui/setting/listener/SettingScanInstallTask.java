/*
 * Deferred action, run later as a Callable, that turns on install scanning. It stores the
 * preference first and then checks the matching switch, returning null.
 */
package app.ui.setting.listener;

import com.torranex.speedbooster.activities.setting.SettingActivity;

import app.pref.PrefUtil;

import java.util.concurrent.Callable;

public final class SettingScanInstallTask implements Callable<Void> {
  public final SettingActivity activity;

  public SettingScanInstallTask(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Void call() {
    PrefUtil.preferences.edit().putBoolean("scan isntall apk", true).apply();
    this.activity.swInstall.setChecked(true);
    return null;
  }
}
