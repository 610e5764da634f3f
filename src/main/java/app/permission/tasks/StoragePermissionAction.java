/*
 * When the dialog is confirmed, this asks the system for the read and write external storage
 * permissions in a single request.
 */
package app.permission.tasks;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.torranex.speedbooster.dialogs.DialogAskPermission;

import java.util.Objects;

public final class StoragePermissionAction implements DialogAskPermission.OnConfirmListener {
    public final BaseActivity host;

    @Override
    public final void onConfirm() {
        BaseActivity host = this.host;
        Objects.requireNonNull(host);
        // The user's answer arrives in the host's onRequestPermissionsResult under request code
        // 111, with results in the same order as the two permissions listed.
        ActivityCompat.requestPermissions(host,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                111);
    }

    public StoragePermissionAction(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
