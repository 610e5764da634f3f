/*
 * Does not open the splash screen directly: it hands a SplashLauncher for the same host to the
 * host's runWithAppLockPermission, and returns null.
 */
package app.permission.tasks;

import java.util.concurrent.Callable;

public final class InitTask implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() throws Exception {
        BaseActivity activity = host;
        activity.runWithAppLockPermission(new SplashLauncher(activity));
        return null;
    }

    public InitTask(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
