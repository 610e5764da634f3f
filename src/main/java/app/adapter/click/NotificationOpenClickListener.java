/*
 * Opens the source of a listed notification when its row is clicked. It fires the notification's
 * content PendingIntent with the activity as context, reached by casting the adapter's listener to
 * NotificationCleanClickListener. Nothing happens when the adapter has no listener, when the item
 * is null, or when the notification has no content intent.
 */
package app.adapter.click;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanActivity;
import com.torranex.speedbooster.adapters.NotificationCleanAdapter;

import app.model.NotificationInfo;
import app.notification.listener.NotificationCleanClickListener;

import java.util.Objects;

public final class NotificationOpenClickListener implements View.OnClickListener {
    public final NotificationCleanAdapter.ViewHolder holder;
    public final NotificationInfo notification;

    public NotificationOpenClickListener(NotificationCleanAdapter.ViewHolder holder, NotificationInfo notification) {
        this.holder = holder;
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
        NotificationCleanAdapter.ViewHolder vh = holder;
        NotificationInfo item = notification;
        NotificationCleanAdapter.NotificationCleanListener listener = vh.adapter.listener;
        if (listener != null) {
            // If the adapter's listener is not a NotificationCleanClickListener, this cast throws
            // ClassCastException.
            NotificationCleanActivity activity = ((NotificationCleanClickListener) listener).activity;
            Objects.requireNonNull(activity);
            if (item != null) {
                PendingIntent pendingIntent = item.statusBarNotification.getNotification().contentIntent;
                // FLAG_ACTIVITY_NEW_TASK is carried in the fill-in intent handed to send.
                Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (pendingIntent != null) {
                    try {
                        // 0 is the result code passed to the sender. Any failure, such as a
                        // cancelled PendingIntent, is printed, and the click then has no other
                        // effect.
                        pendingIntent.send(activity, 0, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
