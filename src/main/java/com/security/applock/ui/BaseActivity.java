/*
 * onCreate builds the binding, sets it as content and adds the activity to
 * AppLockState.activities, which onDestroy undoes; the hooks then run in order. checkPermissions
 * gates lock features on the permissions ServiceHelper.isReady checks.
 */
package com.security.applock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.security.applock.AppLockState;
import com.security.applock.service.ServiceHelper;
import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.dialog.AskPermissionDialog;
import app.permission.PermissionUtils;

/**
 * Base of the app lock's screens: a subclass gives its binding and sets up its views and
 * listeners; checkSetup runs last, once.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Typed as ViewBinding; subclasses and their fragments cast it to their own binding.
     */
    public ViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate: a layout may hold a NavHostFragment.
        binding = createBinding();
        setContentView(getContentView());
        // Registered before the hooks run, so the list holds the screen even if setup closes it.
        AppLockState.activities.add(this);
        setupViews();
        setupListeners();
        checkSetup();
    }

    @Override
    public void onDestroy() {
        AppLockState.activities.remove(this);
        super.onDestroy();
    }

    public abstract ViewBinding createBinding();

    /**
     * Override to use other content than the binding's root.
     */
    public View getContentView() {
        return binding.getRoot();
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void checkSetup() {
    }

    public TextView getToolbarTitle() {
        // No toolbar title by default; BaseFragment then leaves the title alone.
        return null;
    }

    /**
     * Only finishes: the list of open lock screens may be iterated by the caller.
     */
    public void close() {
        finish();
    }

    /**
     * The lock needs usage access and the overlay: without them an explaining dialog opens the
     * settings screen of the first one missing, with the guide over it (the user then asks again).
     */
    public void checkPermissions(PermissionCallback callback) {
        // Both granted: the callback runs at once and no dialog shows.
        if (ServiceHelper.getInstance(this).isReady()) {
            callback.onPermissionsGranted();
            return;
        }
        AskPermissionDialog.AskPermissionParams params = new AskPermissionDialog.AskPermissionParams();
        // Usage access is asked first; if it is already granted, only the overlay can be missing.
        params.permission = PermissionUtils.hasUsageAccess(this) ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_USAGE_ACCESS_SETTINGS;
        params.positiveText = getString(R.string.grant);
        params.listener = (dialog, data) -> {
            dialog.dismiss();
            // The settings screen opens first and the guide second, so the guide lands on top of
            // it.
            startActivity(new Intent(params.permission));
            GuildPermissionActivity.startPermissionGuide(this, params.permission);
        };
        new AskPermissionDialog(params).show(getSupportFragmentManager(), null);
    }

    public interface PermissionCallback {
        void onPermissionsGranted();
    }
}
