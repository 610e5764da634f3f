/*
 * Helpers shared by the app tests. install registers a package in the shadow package manager with
 * the given permissions, an icon, a source path and a launchable MAIN/LAUNCHER activity. openTool
 * builds MainActivity, switches to the Tools tab, taps a list row and builds the activity the tap
 * started; next does that last step for any screen. idle runs posted main-looper work and is
 * called after each UI step, because fragment and list updates are posted rather than run at once.
 */
package com.torranex.speedbooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** Installs launchable apps and opens a function from the Tools tab. */
final class AppsTestSupport {
    static void install(String pkg, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "2.1";
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The source path is built from the package name, so each app gets its own.
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        pm.setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
        // The pkg + ".Main" activity with a launcher filter makes the package show up in queries
        // for launchable apps.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Taps row `position` of a Tools list and builds the screen the tap started. */
    static <T extends Activity> ActivityController<T> openTool(int listId, int position, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        idle();
        // Page 1 of the pager is the Tools fragment; its view exists only after the tab switch and
        // idle above.
        View tools = main.pagerAdapter.getItem(1).getView();
        tap(tools.findViewById(listId), position);
        idle();
        return next(main, screen);
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Builds the screen from the exact intent the previous screen started, so its extras and
        // action reach it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
