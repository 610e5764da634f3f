package app.ui.setting.listener;

import com.torranex.speedbooster.activities.setting.SettingActivity;

import java.util.concurrent.Callable;

/**
 * Defers turning on real-time protection until runWithOverlayPermission runs the task.
 */
public final class SettingInitTask implements Callable<Void> {
  public final SettingActivity activity;

  public SettingInitTask(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Void call() throws Exception {
    // The task's call() runs only when runWithOverlayPermission invokes it, not here.
    this.activity.runWithOverlayPermission(new SettingProtectRealTimeTask(activity));
    return null;
  }
}
