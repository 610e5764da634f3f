/*
 * When the dialog is confirmed, this opens the system usage access settings screen and waits for a
 * result, then starts the permission guide for the same action.
 */
package app.permission.tasks;

import android.content.Intent;
import android.provider.Settings;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.Objects;

public final class UsageAccessPermissionAction implements DialogAskPermission.OnConfirmListener {
    public final BaseActivity host;

    @Override
    public final void onConfirm() {
        BaseActivity activity = host;
        Objects.requireNonNull(activity);
        // Unlike the overlay and write-settings actions, no package URI is attached, so the
        // general usage access list opens; request code 112 marks the return.
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 112);
        GuildPermissionActivity.startPermissionGuide(activity, Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }

    public UsageAccessPermissionAction(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
