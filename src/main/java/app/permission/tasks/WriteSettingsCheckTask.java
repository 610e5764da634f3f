/*
 * Opens the smart charger screen. It first asks for the write-settings permission when the device
 * requires it and the app lacks it. The launcher is stored as the host's pending task before any
 * check, so the host holds it while the dialog is shown. On older devices, or once permission is
 * granted, the launcher runs immediately.
 */
package app.permission.tasks;

import android.os.Build;
import android.provider.Settings;

import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.concurrent.Callable;

public final class WriteSettingsCheckTask implements Callable<Object> {
    public final BaseActivity host;

    @Override
    public final Object call() {
        BaseActivity activity = host;

        SmartChargerLauncher smartChargerLauncher = new SmartChargerLauncher(activity);

        // Clearing first leaves exactly one pending task, the smart charger launch, even if
        // earlier tasks were queued.
        activity.pendingTasks.clear();
        activity.pendingTasks.add(smartChargerLauncher);

        // Below API 23 (M) writing system settings needs no special grant, so the check is skipped
        // and the launcher runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {


            DialogAskPermission dialogAskPermission = DialogAskPermission.newInstance(
                    Settings.ACTION_MANAGE_WRITE_SETTINGS,

                    new WriteSettingsPermissionAction(activity)
            );
            // The dialog's confirm action opens the write-settings page, and the screen is not
            // launched from this branch.
            dialogAskPermission.show(activity.getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            smartChargerLauncher.call();
        }

        return null;
    }

    public WriteSettingsCheckTask(BaseActivity baseActivity) {

        host = baseActivity;
    }
}
