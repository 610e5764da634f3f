/*
 * Dialog listing one installed app's details. appItem must be set before the dialog is created,
 * because onCreateDialog reads it immediately. The header comes from the ApplicationInfo; the
 * version, install date and permission list come from one getPackageInfo call. click handles the
 * dialog's buttons: the uninstall view starts the system uninstall prompt, and every click closes
 * the dialog.
 */
package com.torranex.speedbooster.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torranex.speedbooster.adapters.PermissionAppAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.model.JunkItem;
import app.permission.PermissionUtils.PermissionInfo;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Details of one app: icon, name, version, install date, size and the permissions it asks for;
 * Uninstall asks the system to remove it.
 */
public class DialogAppInfor extends DialogFragment {
    public JunkItem appItem;
    public Listener dialogListener;
    public RoundedImageView imIconApp;
    public TextView tvAppName;
    public TextView tvVersion;
    public TextView tvDate;
    public TextView tvSize;
    public RecyclerView rcvPermisson;

    public interface Listener {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_app_infor, null);
        // Runs before any view field is used; the fields are used immediately after.
        ButterKnife.bind(this, view);
        PackageManager pm = getActivity().getPackageManager();
        imIconApp.setImageDrawable(appItem.appInfo.loadIcon(pm));
        tvAppName.setText(appItem.label);
        // The size is only the length in bytes of the base APK at sourceDir, and File.length gives
        // 0 if the file cannot be read.
        tvSize.setText(Formatter.formatFileSize(getActivity(), new File(appItem.appInfo.sourceDir).length()));
        List<PermissionInfo> permissions = new ArrayList<>();
        try {
            // GET_PERMISSIONS is needed here, or requestedPermissions comes back null.
            PackageInfo info = pm.getPackageInfo(appItem.appInfo.packageName, PackageManager.GET_PERMISSIONS);
            tvVersion.setText(info.versionName);
            // firstInstallTime is in milliseconds since the epoch and is formatted as a date in
            // the default locale.
            tvDate.setText(DateFormat.getDateInstance().format(new Date(info.firstInstallTime)));
            // requestedPermissions is null for an app that asks for no permissions, so an empty
            // array keeps the loop from failing.
            for (String name : info.requestedPermissions == null ? new String[0] : info.requestedPermissions) {
                try {
                    android.content.pm.PermissionInfo permission = pm.getPermissionInfo(name, 0);
                    // loadDescription can return null, and Objects.toString turns that into an
                    // empty string.
                    permissions.add(new PermissionInfo(permission.loadLabel(pm).toString(), Objects.toString(permission.loadDescription(pm), "")));
                } catch (PackageManager.NameNotFoundException e) {
                    // A permission the system cannot resolve is listed by its raw name with an
                    // empty description, so it still appears.
                    permissions.add(new PermissionInfo(name, ""));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app itself cannot be found, version and date keep the layout's text and the
            // list stays empty, but the dialog still opens.
            e.printStackTrace();
        }
        // The adapter is set even when the list is empty, so an empty permission list shows no
        // rows.
        rcvPermisson.setAdapter(new PermissionAppAdapter(permissions));
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    public void click(View v) {
        // Only the uninstall view starts the prompt; any other view just closes the dialog.
        if (v.getId() == R.id.tv_uninstall) {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + appItem.appInfo.packageName)));
        }
        // Runs after startActivity, so the prompt is requested before the dialog goes.
        dismiss();
    }
}
