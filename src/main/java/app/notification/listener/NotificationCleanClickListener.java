/*
 * Keeps the NotificationCleanActivity it was built with; the class body declares only that field
 * and its constructor.
 */
package app.notification.listener;

import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanActivity;
import com.torranex.speedbooster.adapters.NotificationCleanAdapter;

/**
 * The clean screen's adapter listener: row taps reach the activity through it.
 */
public final class NotificationCleanClickListener implements NotificationCleanAdapter.NotificationCleanListener {
    public final NotificationCleanActivity activity;

    public NotificationCleanClickListener(NotificationCleanActivity activity) {
        this.activity = activity;
    }
}
