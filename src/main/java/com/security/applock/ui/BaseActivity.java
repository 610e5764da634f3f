package com.security.applock.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.security.applock.AppLockState;
import com.security.applock.service.ServiceHelper;

/**
 * Base of the app lock's screens: a subclass gives its binding and sets up its views and
 * listeners; checkSetup runs last, once.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate: a layout may hold a NavHostFragment.
        binding = createBinding();
        setContentView(getContentView());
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
        return null;
    }

    /**
     * Only finishes: the list of open lock screens may be iterated by the caller.
     */
    public void close() {
        finish();
    }

    /**
     * Runs the callback once the lock's permissions (usage access, overlay) are granted.
     */
    public void checkPermissions(PermissionCallback callback) {
        if (ServiceHelper.getInstance(this).isReady()) {
            callback.onPermissionsGranted();
        }
    }

    public interface PermissionCallback {
        void onPermissionsGranted();
    }
}
