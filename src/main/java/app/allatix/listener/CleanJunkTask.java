/*
 * Cleans the chosen junk entries once the task reports it has stopped. Entries of type 1 are app
 * caches: each is cleared by calling the package manager's freeStorage method through reflection,
 * and then stamped with the current time in preferences. Every other entry is a file path that is
 * deleted from disk. After the whole list is handled, the activity opens the junk-files result and
 * finishes.
 */
package app.allatix.listener;

import android.content.IntentSender;
import android.content.pm.PackageManager;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

import app.model.JunkSubItem;
import app.pref.PrefUtil;
import app.permission.PermissionUtils;
import app.task.callback.TaskCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class CleanJunkTask implements TaskCallback {
    public final AllaTixActivity activity;
    public final List items;

    public CleanJunkTask(AllaTixActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onStop() {
        AllaTixActivity a = activity;
        List list = items;
        int n = list.size();
        for (int i = 0; i < n; i++) {
            // The list must hold only JunkSubItem objects, or this cast throws ClassCastException.
            JunkSubItem item = (JunkSubItem) list.get(i);
            if (item.type == 1) {
                try {
                    // Hidden PackageManager API, reached through reflection
                    PackageManager pm = a.getPackageManager();
                    pm.getClass()
                            .getMethod("freeStorage", String.class, long.class, IntentSender.class)
                            .invoke(pm, item.packageName, 0L, null);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Each package gets its own key, so one package's last-cleaned time never
                // overwrites another's. apply saves the value in the background.
                PrefUtil.preferences.edit()
                        .putLong("package clean cache_" + item.packageName, System.currentTimeMillis())
                        .apply();
            } else {
                File file = new File(item.path);
                file.delete();
                // If the plain delete leaves the file in place, the next try uses the canonical
                // path, with links and relative parts resolved.
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                        if (file.exists()) {
                            // As a last try, Context.deleteFile removes a file of the same name
                            // from the app's private files directory. An IOException while
                            // resolving the canonical path ends the attempt silently.
                            a.deleteFile(file.getName());
                        }
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Once every item is handled, the junk-files result opens and the activity finishes.
        a.openResult(PermissionUtils.FunctionType.JUNK_FILES);
        a.finish();
    }
}
