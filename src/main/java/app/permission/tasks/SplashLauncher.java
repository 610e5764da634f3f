/*
 * Starts the app-lock splash screen from the host activity. InitTask passes this launcher to
 * runWithAppLockPermission instead of calling it right away.
 */
package app.permission.tasks;

import android.app.Activity;
import android.content.Intent;

import com.security.applock.ui.splash.SplashActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SplashLauncher implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() {
        Activity activity = host;
        // A null host fails here with NullPointerException.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, SplashActivity.class));
        return null;
    }

    public SplashLauncher(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
