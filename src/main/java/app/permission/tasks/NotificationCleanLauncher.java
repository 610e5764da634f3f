/*
 * Chooses which notification-cleaning screen to open, based on the shared static
 * NotificationListener instance. Whether that instance exists, and whether it has collected
 * notifications, decides between the clean screen and the settings screen.
 */
package app.permission.tasks;

import android.app.Activity;
import android.content.Intent;

import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanActivity;
import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanSettingActivity;
import com.torranex.speedbooster.service.NotificationListener;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class NotificationCleanLauncher implements Callable {
    public final BaseActivity host;

    @Override
    public final Object call() {
        Activity activity = host;
        Objects.requireNonNull(activity);
        NotificationListener notificationListener = NotificationListener.instance;
        // There are three cases: no instance opens the settings screen, an instance with an empty
        // notifications collection also opens the settings screen, and an instance holding at
        // least one entry opens the clean screen.
        Intent intent = notificationListener != null
                ? notificationListener.notifications.isEmpty() ? new Intent(activity, NotificationCleanSettingActivity.class) : new Intent(activity, NotificationCleanActivity.class)
                : new Intent(activity, NotificationCleanSettingActivity.class);

        activity.startActivity(intent);
        return null;
    }

    public NotificationCleanLauncher(BaseActivity baseActivity) {
        host = baseActivity;
    }
}
