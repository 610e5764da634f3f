/*
 * When the permission dialog is confirmed, this opens the system accessibility settings screen and
 * then starts the permission guide for that same settings action.
 */
package app.permission.tasks;

import android.app.Activity;
import android.content.Intent;

import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.Objects;

public final class AccessibilityPermissionAction implements DialogAskPermission.OnConfirmListener {
    public final BaseActivity host;

    @Override
    public final void onConfirm() {
        Activity activity = host;

        // Throws NullPointerException when no host activity was supplied.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
        // Started after the settings screen, using the same action string as the settings intent.
        GuildPermissionActivity.startPermissionGuide(activity, "android.settings.ACCESSIBILITY_SETTINGS");
    }

    public AccessibilityPermissionAction(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
