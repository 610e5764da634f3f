/*
 * When the dialog is confirmed, this sends the user to the system overlay permission page for this
 * app only, then opens the permission guide for that action.
 */
package app.permission.tasks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.Objects;

public final class OverlayPermissionAction implements DialogAskPermission.OnConfirmListener {

    public final BaseActivity host;

    @Override
    public final void onConfirm() {
        BaseActivity activity = host;
        Objects.requireNonNull(activity);
        // The package: URI (package:<this app's package name>) narrows the settings page to this
        // app, and request code 113 identifies the return in onActivityResult.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 113);
        GuildPermissionActivity.startPermissionGuide(activity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    public OverlayPermissionAction(BaseActivity baseActivity) {
        host = baseActivity;
    }

}
