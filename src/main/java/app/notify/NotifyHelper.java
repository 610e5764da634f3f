/*
 * Posts one reminder per call: the id picks the function, whose icon and title fill the
 * notification and whose id rides in the tap intent to MainActivity.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torranex.speedbooster.CleanMasterApp;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.permission.PermissionUtils.FunctionType;

/**
 * Posts the reminders 10004 (phone boost), 10005 (CPU cooler), 10006 (battery) and 10007 (junk
 * files); a tap opens the main screen on that function.
 */
public class NotifyHelper {
    private static NotifyHelper instance;

    public static NotifyHelper getInstance() {
        if (instance == null) {
            instance = new NotifyHelper();
        }
        return instance;
    }

    public void show(int id) {
        // Ids other than 10004 to 10006 all fall to JUNK_FILES, so 10007 and any unexpected id
        // open the junk file screen.
        FunctionType type = id == 10004 ? FunctionType.PHONE_BOOST : id == 10005 ? FunctionType.CPU_COOLER
                : id == 10006 ? FunctionType.POWER_SAVING : FunctionType.JUNK_FILES;
        Context context = CleanMasterApp.instance;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating an existing channel id again updates it
        // instead of failing, so this runs on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("reminder", context.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MainActivity.class).putExtra("alarm open funtion", type.id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The reminder id is the request code, so each reminder keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Posting the same id again replaces an unread reminder; auto-cancel removes it once it is
        // tapped.
        manager.notify(id, new NotificationCompat.Builder(context, "reminder")
                .setSmallIcon(type.icon)
                .setContentTitle(context.getString(type.title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
