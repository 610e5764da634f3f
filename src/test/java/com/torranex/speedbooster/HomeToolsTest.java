/*
 * Checks the home tab's RAM and storage figures and that tapping a home or tools item starts the
 * matching screen. The tap helper clicks a bound RecyclerView row and idles the main looper, so
 * the click's posted work has run before the test reads the started intent.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.Fragments.home.FragmentHome;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.phoneboost.PhoneBoostActivity;
import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.permission.PermissionUtils.FunctionType;

@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    /**
     * The row must be laid out, or findViewHolderForAdapterPosition returns null.
     */
    static void tap(MainActivity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsRamAndStorageAndOpensAFunction() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 3000 of 4000 in use gives the "75" shown.
        memoryInfo.totalMem = 4000;
        memoryInfo.availMem = 1000;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(memoryInfo);
        // 100 blocks with 40 free and 40 available leave 60 of 100 in use, shown as "60".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentHome home = activity.homeFragment;
        assertEquals("75", home.tvMemoryUsed.getText().toString());
        assertEquals("60", home.tvStorageUsed.getText().toString());
        // The shimmer placeholder is hidden once the figures are in.
        assertEquals(View.GONE, home.getView().findViewById(R.id.shimmer_container).getVisibility());

        tap(activity, R.id.rcv_home_horizontal, 0);
        Intent boost = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), boost.getComponent().getClassName());
        // The function type travels as a serializable extra.
        assertEquals(FunctionType.PHONE_BOOST, boost.getSerializableExtra("data open boost screen"));
    }

    @Test
    public void toolsTapOpensTheFunctionOnceTheAdFails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching tabs lays out the tools list; position 5 then starts ZalmeNiaActivity.
        activity.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        tap(activity, R.id.rcv_clean_boost, 5);
        assertEquals(ZalmeNiaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
