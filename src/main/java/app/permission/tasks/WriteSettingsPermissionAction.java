/*
 * When the dialog is confirmed, this opens the system page where the user lets this app modify
 * system settings, then starts the permission guide for that action.
 */
package app.permission.tasks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.Objects;

public final class WriteSettingsPermissionAction implements DialogAskPermission.OnConfirmListener {
    public final BaseActivity host;

    @Override
    public final void onConfirm() {
        BaseActivity activity = host;

        Objects.requireNonNull(activity);
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI limits the page to this app, in the form package:<package name>.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Request code 115 lets the host's onActivityResult recognise the return from this page.
        activity.startActivityForResult(intent, 115);
        GuildPermissionActivity.startPermissionGuide(activity, Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }

    public WriteSettingsPermissionAction(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
