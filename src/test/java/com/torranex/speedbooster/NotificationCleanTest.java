/*
 * Tests notification cleaning end to end. NotificationListener collects posted notifications only
 * after the setting screen turns the feature on. The clean screen lists them newest first with a
 * relative time, tapping a row fires its content intent, and clean all empties the collection.
 * openFromTools taps tools item 6, which starts the settings screen before the feature is on and
 * the clean screen after. notification() builds a StatusBarNotification whose title is its package
 * and whose content intent has the package as action, so rows and launches can be matched to
 * packages.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanActivity;
import com.torranex.speedbooster.activities.cleanNotification.NotificationCleanSettingActivity;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {
    /**
     * Read by notification(), which GameBoostTest also calls on a new instance.
     */
    final Context app = RuntimeEnvironment.getApplication();

    Intent openFromTools(MainActivity main) {
        FragmentTool tool = (FragmentTool) main.pagerAdapter.getItem(1);
        tool.rcvCleanBoost.findViewHolderForAdapterPosition(6).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    StatusBarNotification notification(String pkg, String text, long age) {
        // Adds the package to the package manager before anything posts from it.
        shadowOf(app.getPackageManager()).addPackage(pkg);
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(pkg), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(app, "c").setContentTitle(pkg).setContentText(text).setContentIntent(open).build();
        // Post time is now minus age, which drives the relative time shown; id 1, tag null and uid
        // 0 are the same for every notification.
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, System.currentTimeMillis() - age);
    }

    @Test
    public void collectsListsOpensAndCleansNotifications() {
        // Lists NotificationListener in the secure setting of enabled listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        NotificationListener service = Robolectric.buildService(NotificationListener.class).create().get();
        service.onListenerConnected();
        // Before the switch is on, a posted notification is not collected.
        service.onNotificationPosted(notification("com.a", "off", 0));
        assertEquals(0, service.notifications.size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = openFromTools(main);
        assertEquals(NotificationCleanSettingActivity.class.getName(), next.getComponent().getClassName());
        // The switch on the settings screen turns cleaning on.
        Robolectric.buildActivity(NotificationCleanSettingActivity.class, next).setup().get()
                .findViewById(R.id.sw_clean_notification).performClick();

        // a is 3 min 5 s old and b is new; both are added as active so the listener has them to
        // cancel.
        StatusBarNotification a = notification("com.a", "Hello", 3 * 60000 + 5000), b = notification("com.b", "Hi", 0);
        shadowOf(service).addActiveNotification(a);
        shadowOf(service).addActiveNotification(b);
        service.onNotificationPosted(a);
        service.onNotificationPosted(b);
        // Once cleaning is on, every posted notification is taken off the status bar.
        assertEquals(0, service.getActiveNotifications().length);

        next = openFromTools(main);
        NotificationCleanActivity clean = Robolectric.buildActivity(NotificationCleanActivity.class, next).setup().get();
        RecyclerView list = clean.findViewById(R.id.rcv_notification);
        // Newest first: b reads just now, and a, 185 seconds old, shows as 3 minutes ago.
        assertEquals("com.b Hi just now", row(list, 0));
        assertEquals("com.a Hello 3 minutes ago", row(list, 1));

        list.getChildAt(1).performClick();
        // The tapped row fires a's content intent, whose action is its package.
        assertEquals("com.a", shadowOf(clean).getNextStartedActivity().getAction());
        clean.findViewById(R.id.btn_clean_all).performClick();
        // Clean all empties the collection and opens the result screen.
        assertEquals(0, service.notifications.size());
        assertEquals(ResultAcitvity.class.getName(), shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Joins the title, content and time of a laid-out row with spaces; getChildAt returns null for
     * a row not on screen.
     */
    String row(RecyclerView list, int i) {
        View v = list.getChildAt(i);
        return ((TextView) v.findViewById(R.id.tv_title)).getText() + " " + ((TextView) v.findViewById(R.id.tv_content)).getText()
                + " " + ((TextView) v.findViewById(R.id.tv_time)).getText();
    }
}
