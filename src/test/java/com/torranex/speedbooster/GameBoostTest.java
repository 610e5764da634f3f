/*
 * Tests the game-boost screen and the app picker it opens, using shared helpers that install
 * packages, open a tool from the tools list and follow started screens. setUp installs
 * com.game.one and com.game.two, so every picker shows the same two apps, and it runs AsyncTask
 * background work inline. The tests check that picked games come back after the screen resumes and
 * that tapping one launches it after an animation. They also check that each picker mode stores
 * its pick and that hidden notifications are cancelled.
 */
package com.torranex.speedbooster;

import static com.torranex.speedbooster.AppsTestSupport.idle;
import static com.torranex.speedbooster.AppsTestSupport.install;
import static com.torranex.speedbooster.AppsTestSupport.next;
import static com.torranex.speedbooster.AppsTestSupport.openTool;
import static com.torranex.speedbooster.AppsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.activities.listAppSelect.AppSelectActivity;
import com.torranex.speedbooster.activities.listAppSelect.AppSelectActivity.SelectMode;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;
import com.torranex.speedbooster.adapters.AppSelectAdapter;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.NotificationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.pref.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class GameBoostTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        install("com.game.one");
        install("com.game.two");
    }

    @Test
    public void addTwoGamesThenTapOneToLaunchIt() {
        // Tools item 5 opens this screen; the controller is kept so the screen can be paused and
        // resumed later.
        ActivityController<ZalmeNiaActivity> controller = openTool(R.id.rcv_clean_boost, 5, ZalmeNiaActivity.class);
        ZalmeNiaActivity game = controller.get();
        RecyclerView icons = game.findViewById(R.id.rcv_app);
        // With no games saved the list holds a single icon, the entry that opens the picker.
        assertEquals(1, icons.getAdapter().getItemCount());
        assertTrue(((TextView) game.findViewById(R.id.tv_ram_used)).getText().length() > 0);

        tap(icons, 0);
        AppSelectActivity select = next(game, AppSelectActivity.class).get();
        assertEquals(SelectMode.GAME_BOOST, select.selectMode);
        pick(select, 0);
        pick(select, 1);
        // The toolbar action saves the picks and closes the picker.
        select.imActionToolbar.performClick();
        assertTrue(select.isFinishing());

        // Pausing and resuming makes the screen reload the saved games; the trailing null in games
        // is the extra add entry, hence three icons for two games.
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList("com.game.one", "com.game.two", null), game.games);
        assertEquals(3, icons.getAdapter().getItemCount());

        // Frames (the icon pulse) run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        tap(icons, 1);
        assertEquals(View.VISIBLE, game.llAnimationBoost.getVisibility());
        // The launch is delayed: nothing has started at 2900 ms, and the launch of com.game.two,
        // icon 1, appears with the animation hidden once the clock reaches 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(game).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent launch = shadowOf(game).getNextStartedActivity();
        assertEquals("com.game.two", launch.getComponent().getPackageName());
        assertEquals(View.GONE, game.llAnimationBoost.getVisibility());
    }

    @Test
    public void eachListModeSavesAndReloads() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (SelectMode mode : SelectMode.values()) {
            // In each mode, position 1 is picked and saved; on reopening, that app is listed first
            // and still selected.
            AppSelectActivity.startSelect(host, mode);
            AppSelectActivity select = next(host, AppSelectActivity.class).get();
            pick(select, 1);
            select.imActionToolbar.performClick();

            AppSelectActivity.startSelect(host, mode);
            AppSelectActivity again = next(host, AppSelectActivity.class).get();
            assertEquals("com.game.two", again.appList.get(0).appInfo.packageName);
            assertTrue(again.appList.get(0).selected);
        }
        // After the loop, both keyed lists and the white list each hold just com.game.two.
        for (String key : new String[]{"list app skip", "list app game boost"}) {
            assertEquals(Collections.singletonList("com.game.two"), PrefUtil.getPackageList(key));
        }
        assertEquals(Collections.singletonList("com.game.two"), PrefUtil.getWhiteList());
    }

    @Test
    public void hideNotificationsTakesOtherAppsNotifications() {
        Context app = RuntimeEnvironment.getApplication();
        // Lists NotificationListener in the secure setting of enabled listeners, so the app sees
        // notification access as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        ZalmeNiaActivity game = openTool(R.id.rcv_clean_boost, 5, ZalmeNiaActivity.class).get();
        game.cbHideNotification.performClick();
        idle();
        assertTrue(game.cbHideNotification.isChecked());

        NotificationListener service = Robolectric.buildService(NotificationListener.class).create().get();
        // Reuses NotificationCleanTest's builder for a notification from com.game.one, an
        // installed game; after it is posted, none stays active.
        StatusBarNotification notification = new NotificationCleanTest().notification("com.game.one", "Hi", 0);
        shadowOf(service).addActiveNotification(notification);
        service.onNotificationPosted(notification);
        assertEquals(0, service.getActiveNotifications().length);
    }

    /**
     * Taps the select switch of the row at this position; the row must already be laid out, since
     * findViewHolderForAdapterPosition returns null otherwise.
     */
    private static void pick(AppSelectActivity select, int position) {
        ((AppSelectAdapter.ViewHolder) select.rcvApp.findViewHolderForAdapterPosition(position)).swSelect.performClick();
    }
}
