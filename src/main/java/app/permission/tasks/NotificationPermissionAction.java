/*
 * When the dialog is confirmed, this opens the system notification listener settings and waits for
 * a result, then starts the permission guide for the same settings action.
 */
package app.permission.tasks;

import android.content.Intent;
import android.provider.Settings;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.Objects;

public final class NotificationPermissionAction implements DialogAskPermission.OnConfirmListener {
    public final BaseActivity host;

    @Override
    public final void onConfirm() {
        BaseActivity activity = host;
        Objects.requireNonNull(activity);
        // Request code 114 comes back through the host's onActivityResult, which tells this return
        // apart from the other settings screens that use 112, 113 and 115.
        activity.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 114);
        GuildPermissionActivity.startPermissionGuide(activity, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    public NotificationPermissionAction(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
