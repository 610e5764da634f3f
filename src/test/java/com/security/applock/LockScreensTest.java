package com.security.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.adapter.KidZoneAdapter;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.AppMaskBinding;
import com.security.applock.databinding.KidZoneBinding;
import com.security.applock.databinding.SettingBinding;
import com.security.applock.model.AppInfo;
import com.security.applock.ui.appmask.AppMaskFragment;
import com.security.applock.ui.kidZone.KidZoneFragment;
import com.security.applock.ui.setting.SetttingFragment;
import com.security.applock.ui.themes.ThemesFragment;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import applock.common.base.databinding.ThemesFragmentBinding;
import app.dialog.LanguageDialog;
import app.dialog.SelectItemDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The io and delay work runs on the main looper, whose clock the test moves.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : new String[]{"Camera", "Calendar", "Maps"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example." + name.toLowerCase();
            info.activityInfo.name = "Main";
            info.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private <T extends Fragment> T show(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return fragment;
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void appListShowsInstalledAppsAndTapLocksOne() {
        KidZoneFragment fragment = show(new KidZoneFragment());
        RecyclerView list = ((KidZoneBinding) fragment.binding).rcvThirdParty;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Calendar", fragment.visibleApps.get(0).name);

        tap(list, 0);
        assertEquals(Collections.singleton("com.example.calendar"), AppSettings.getLockedApps());
        assertTrue(fragment.visibleApps.get(0).locked);
    }

    @Test
    public void searchNarrowsTheList() {
        KidZoneFragment fragment = show(new KidZoneFragment());
        Menu menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("ca", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, ((KidZoneBinding) fragment.binding).rcvThirdParty.getAdapter().getItemCount());
    }

    @Test
    public void loadNextPageAddsWholePagesThenTheRest() {
        Context context = RuntimeEnvironment.getApplication();
        KidZoneFragment fragment = new KidZoneFragment();
        fragment.appAdapter = new KidZoneAdapter(context, fragment.visibleApps);
        for (int i = 0; i < 40; i++) {
            fragment.allApps.add(new AppInfo());
        }
        int[] expected = {15, 30, 40, 40};
        for (int page = 0; page < expected.length; page++) {
            fragment.pageIndex = page;
            fragment.loadNextPage();
            assertEquals(expected[page], fragment.visibleApps.size());
        }
    }

    @Test
    public void pickedThemeAndMaskAreSavedAndReadBack() {
        ThemesFragmentBinding themes = (ThemesFragmentBinding) show(new ThemesFragment()).binding;
        tap(themes.rcvTheme, 3);
        themes.tvSave.performClick();
        assertEquals(R.drawable.bg_theme_2, AppSettings.getInt("setting value theme", 0));
        assertEquals(R.drawable.bg_theme_2, show(new ThemesFragment()).themeAdapter.chosenItem);

        AppMaskBinding masks = (AppMaskBinding) show(new AppMaskFragment()).binding;
        tap(masks.rcvAppMask, 2);
        masks.tvSave.performClick();
        assertEquals(2, AppSettings.getInt("setting value app mask", 0));
    }

    @Test
    public void settingsRowsSaveTheirKeys() {
        AppSettings.putBoolean("hide pattern ", true);
        SetttingFragment fragment = show(new SetttingFragment());
        SettingBinding rows = (SettingBinding) fragment.binding;
        assertTrue(rows.mfHidePattern.swAction.isChecked());
        rows.mfHidePattern.swAction.performClick();
        rows.mfFingerprint.swAction.performClick();
        rows.mfLockNewApp.swAction.performClick();
        assertFalse(AppSettings.getBoolean("hide pattern ", true));
        assertTrue(AppSettings.getBoolean("fingerprint unlock", false));
        assertTrue(AppSettings.getBoolean("lock new app", false));

        rows.mfAdvancedDetection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectItemDialog select = (SelectItemDialog) fragment.getChildFragmentManager().findFragmentByTag("SelectItemDialog");
        tap(select.binding.rcvData, 2);
        select.binding.tvPositive.performClick();
        assertEquals(2, AppSettings.getInt("detection type", 0));

        rows.mfLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageDialog language = (LanguageDialog) fragment.getChildFragmentManager().findFragmentByTag("LanguageDialog");
        language.binding.rcvData.performItemClick(null, 1, 1);
        language.binding.tvOk.performClick();
        assertEquals("vi", activity.getSharedPreferences(activity.getPackageName(), 0).getString("KEY_LANGUAGE", ""));

        rows.mfSwitchPassword.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("action check pattern code switch", intent.getAction());
        AppSettings.preferences.edit().putString("pin code", "1234").apply();
        shadowOf(activity).receiveResult(intent, AppCompatActivity.RESULT_OK, null);
        assertEquals("Switch to pattern", rows.mfSwitchPassword.tvTitle.getText().toString());
    }
}
