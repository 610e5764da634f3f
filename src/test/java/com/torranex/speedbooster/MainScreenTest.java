package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.torranex.speedbooster.Fragments.home.FragmentHome;
import com.torranex.speedbooster.Fragments.personal.FragmentPersional;
import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.torranex.speedbooster.service.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void bottomBarSwitchesTabsAndServiceRuns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.pagerAdapter.getCount());
        assertEquals(FragmentHome.class, activity.pagerAdapter.getItem(0).getClass());
        assertEquals(FragmentTool.class, activity.pagerAdapter.getItem(1).getClass());
        assertEquals(FragmentPersional.class, activity.pagerAdapter.getItem(2).getClass());
        assertEquals("Home", activity.tvTitleToolbar.getText().toString());

        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        assertEquals(1, activity.mViewPagerHome.getCurrentItem());
        assertEquals("Tools", ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());

        assertEquals(ServiceManager.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
