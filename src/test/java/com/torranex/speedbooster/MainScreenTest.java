/*
 * Tests the main screen's tabs, the foreground service it starts and what back does. start()
 * builds MainActivity through resume and idles, so the pager and its fragments exist before any
 * assertion. Back first returns to the home tab. On home it asks for a rating when a network is
 * connected, or else leaves through ExitActivity; after a rating it leaves at once.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.torranex.speedbooster.Fragments.home.FragmentHome;
import com.torranex.speedbooster.Fragments.personal.FragmentPersional;
import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.activities.ExitActivity;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bottomBarSwitchesTabsAndServiceRuns() {
        MainActivity activity = start();
        // The pager holds home, tools and personal at pages 0 to 2.
        assertEquals(FragmentHome.class, activity.pagerAdapter.getItem(0).getClass());
        assertEquals(FragmentTool.class, activity.pagerAdapter.getItem(1).getClass());
        assertEquals(FragmentPersional.class, activity.pagerAdapter.getItem(2).getClass());
        assertEquals("Home", activity.tvTitleToolbar.getText().toString());

        // Selecting a bottom item moves the pager and renames the toolbar.
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_persional);
        assertEquals(2, activity.mViewPagerHome.getCurrentItem());
        assertEquals("Personal", ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());

        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(ServiceManager.class.getName(), service.getComponent().getClassName());
        // Creating the service from the recorded intent shows that it goes to the foreground with
        // notification id 1.
        ServiceManager serviceManager = Robolectric.buildService(ServiceManager.class, service).create().get();
        assertEquals(1, shadowOf(serviceManager).getLastForegroundNotificationId());
        // Its notification brings back the one main screen.
        Intent open = shadowOf(shadowOf(serviceManager).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void backGoesHomeThenAsksToRateWhenOnlineElseExits() {
        MainActivity activity = start();
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        // Away from home, back only switches to page 0.
        activity.onBackPressed();
        assertEquals(0, activity.mViewPagerHome.getCurrentItem());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi network counts as online, so the next back on home shows the rate
        // dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_exit).performClick();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Rating starts the store page and also exits.
        dialog.findViewById(R.id.tv_rate).performClick();
        // Most recent first: the exit, then the store page.
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getData().toString());

        // Rated once: back on home leaves at once.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
