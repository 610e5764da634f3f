/*
 * Wraps the AllaTix launch in a storage-permission step: the host's runWithStoragePermission
 * receives an AllaTixLauncher to run.
 */
package app.permission.tasks;

import java.util.concurrent.Callable;

public final class AllaTixTask implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() throws Exception {

        BaseActivity activity = host;

        activity.runWithStoragePermission(new AllaTixLauncher(activity));

        return null;
    }

    public AllaTixTask(BaseActivity baseActivity) {

        host = baseActivity;

    }
}
