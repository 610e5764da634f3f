/*
 * Routes each function to its launcher or screen, and sends every permission-gated launch along
 * one path: check, run at once if held, otherwise park the task and show DialogAskPermission. The
 * result callbacks re-read the permission themselves and then replay or drop the parked task. Each
 * instance is listed in CleanMasterApp.navStack.
 */
package app.permission.tasks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.torranex.speedbooster.CleanMasterApp;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;
import com.torranex.speedbooster.dialogs.DialogAskPermission;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.event.EventBus;
import app.event.model.RefreshEvent;
import app.permission.PermissionUtils;
import app.permission.PermissionUtils.FunctionType;
import app.pref.PrefUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base of the booster screens: opens every function, asking first for the permission it needs.
 * A task waiting for a permission sits in pendingTasks and runs once the permission comes back
 * granted (request codes 111 to 115).
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * runWhenGranted clears this list before parking a new task, so an earlier unanswered request
     * is dropped in favour of the latest one.
     */
    public List<Callable> pendingTasks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so navStack tracks this activity for its lifetime.
        CleanMasterApp.navStack.add(this);
    }

    @Override
    public void onDestroy() {
        CleanMasterApp.navStack.remove(this);
        super.onDestroy();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged follows each setContentView, so any layout with im_back_toolbar gets
        // its back button wired with no code in the subclass.
        View back = findViewById(R.id.im_back_toolbar);
        if (back != null) {
            back.setOnClickListener(new BackPressClickListener(this));
        }
    }

    /**
     * Most cases call their launcher directly; only NOTIFICATION_CLEAN passes through an access
     * check here. A null type makes the switch throw NullPointerException, which the catch prints
     * like any launcher failure.
     */
    public void openFunction(FunctionType type) {
        try {
            switch (type) {
                case PHONE_BOOST:
                case CPU_COOLER:
                case POWER_SAVING:
                    new PhoneBoostLauncher(this, type).call();
                    break;
                case JUNK_FILES:
                case DEEP_CLEAN:
                    new AllaTixTask(this).call();
                    break;
                case SMART_CHARGE:
                    new WriteSettingsCheckTask(this).call();
                    break;
                case GAME_BOOST:
                    startActivity(new Intent(this, ZalmeNiaActivity.class));
                    break;
                case NOTIFICATION_CLEAN:
                    runWithNotificationAccess(new NotificationCleanLauncher(this));
                    break;
                case ANTIVIRUS:
                    new AntivirusLauncher(this).call();
                    break;
                case APP_LOCK:
                    new InitTask(this).call();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the use (read back by PrefUtil.canUseFunction), refreshes home and shows the result
     * screen of the function.
     */
    public void openResult(FunctionType type) {
        PrefUtil.setFunctionUsed(type);
        EventBus.getInstance().post(new RefreshEvent());
        Intent intent = new Intent(this, ResultAcitvity.class);
        intent.putExtra("data open result screen", type.id);
        startActivity(intent);
    }

    public void runWithStoragePermission(Callable task) {
        // onRequestPermissionsResult repeats this two-permission check for request 111, so the
        // parked task runs only when both read and write are granted.
        runWhenGranted(task, hasStoragePermission(), Manifest.permission.READ_EXTERNAL_STORAGE, new StoragePermissionAction(this));
    }

    /**
     * The lock needs usage access to see the app in front, then the overlay to draw over it.
     */
    public void runWithAppLockPermission(Callable task) {
        // When usage access is missing, the parked task calls this method again, so after the
        // grant it finds usage access and moves on to the overlay check. granted is false here
        // because the check has just failed.
        if (!PermissionUtils.hasUsageAccess(this)) {
            runWhenGranted(() -> {
                runWithAppLockPermission(task);
                return null;
            }, false, Settings.ACTION_USAGE_ACCESS_SETTINGS, new UsageAccessPermissionAction(this));
        } else {
            runWithOverlayPermission(task);
        }
    }

    public void runWithOverlayPermission(Callable task) {
        runWhenGranted(task, Settings.canDrawOverlays(this), Settings.ACTION_MANAGE_OVERLAY_PERMISSION, new OverlayPermissionAction(this));
    }

    public void runWithNotificationAccess(Callable task) {
        runWhenGranted(task, PermissionUtils.hasNotificationAccess(this), Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, new NotificationPermissionAction(this));
    }

    /**
     * A granted check runs the task straight away and shows no dialog. Otherwise the dialog is
     * built from the action and the confirm listener passed in.
     */
    public void runWhenGranted(Callable task, boolean granted, String action, DialogAskPermission.OnConfirmListener confirmListener) {
        pendingTasks.clear();
        if (granted) {
            runTask(task);
            return;
        }
        pendingTasks.add(task);
        DialogAskPermission.newInstance(action, confirmListener).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
    }

    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void runPendingTasks(boolean granted) {
        // The list is copied and cleared first because a replayed task may call runWhenGranted,
        // which clears and refills pendingTasks. The app lock task does this, and looping over the
        // live list would then throw ConcurrentModificationException.
        List<Callable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        // On refusal the tasks are discarded, so the user has to choose the function again.
        if (granted) {
            for (Callable task : tasks) {
                runTask(task);
            }
        }
    }

    /**
     * Callable.call declares Exception; a failing task is printed and any remaining parked tasks
     * still run.
     */
    public void runTask(Callable task) {
        try {
            task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 112 to 115 come back from system settings screens; 111, the runtime storage request,
     * arrives in onRequestPermissionsResult instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings screens give no result code of their own, so the permission is checked again.
        if (requestCode == 112) {
            runPendingTasks(PermissionUtils.hasUsageAccess(this));
        } else if (requestCode == 113) {
            runPendingTasks(Settings.canDrawOverlays(this));
        } else if (requestCode == 114) {
            runPendingTasks(PermissionUtils.hasNotificationAccess(this));
        } else if (requestCode == 115) {
            runPendingTasks(Settings.System.canWrite(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read; both storage permissions are checked afresh, so granting only
        // one of them counts as refusal.
        if (requestCode == 111) {
            runPendingTasks(hasStoragePermission());
        }
    }
}
