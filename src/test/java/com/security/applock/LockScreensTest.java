/*
 * Robolectric tests of the lock's home screens after unlock: the installed-app list with locking,
 * search and paging, the theme and mask pickers, the settings rows, the security question, and the
 * language choice. setUp installs three launcher apps, saves a pattern, and unlocks MainActivity
 * as a user would. It also routes RxJava's io and computation schedulers onto the main thread, so
 * loads, delays and search pauses all run on the looper clock that idle advances. screen and
 * openFromDrawer read and reach navigation destinations. tearDown resets the Rx hooks so they
 * don't carry into other tests.
 */
package com.security.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.data.AppSettings;
import com.security.applock.databinding.AppMaskBinding;
import com.security.applock.databinding.KidZoneBinding;
import com.security.applock.databinding.MainBinding;
import com.security.applock.databinding.QuestionBinding;
import com.security.applock.databinding.SettingBinding;
import com.security.applock.ui.appmask.AppMaskFragment;
import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;
import com.security.applock.ui.kidZone.KidZoneFragment;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.question.QuestionConfirmFragment;
import com.security.applock.ui.setting.SetttingFragment;
import com.security.applock.ui.splash.SplashActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    private ActivityController<MainActivity> home;
    private MainActivity main;

    /** The lock home, as the splash opens it once setup is done, unlocked with the saved pattern. */
    @Before
    public void setUp() {
        // The io and delay work runs on the main looper, whose clock the test moves.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        // Time-based operators such as delay run on the computation scheduler by default, so it is
        // redirected as well.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        install("Camera", "Calendar", "Maps");
        // A saved pattern and answer make the splash treat setup as done, and clearing unlocked
        // makes MainActivity ask for the pattern.
        AppSettings.preferences.edit().putString("pattern code", "0124").putString("question anser", "pizza").apply();
        AppLockState.getInstance().unlocked = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the intent the splash started, and the splash has finished.
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        assertTrue(splash.isFinishing());
        main = home.get();
        PasswordActivity lock = AppLockTest.follow(main, PasswordActivity.class);
        AppLockTest.draw(lock, "0124");
        assertTrue(lock.isFinishing());
        // Pausing and resuming after the unlock must not start the lock again.
        home.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivity());
        // 1100 ms covers the delayed first load of the app list.
        idle(1100);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Installs "App 10" up to "App last-1" and sends the new-app broadcast the list reloads on. */
    private void installAppsUpTo(int last) {
        // For example, last = 30 adds App 10 to App 29, 20 apps, so 23 with setUp's three.
        for (int i = 10; i < last; i++) {
            install("App " + i);
        }
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("receiver new app"));
        idle(1100);
    }

    private static void install(String... names) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : names) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            // "App 12" becomes com.example.app.12 and "Calendar" becomes com.example.calendar, the
            // package the lock test checks.
            info.activityInfo.packageName = "com.example." + name.toLowerCase().replace(' ', '.');
            info.activityInfo.name = "Main";
            info.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
    }

    /**
     * Advances the looper clock by millis and runs every task due within it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment the nav host shows now. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T screen() {
        // The nav host's primary navigation fragment is the destination shown now. A wrong T fails
        // with ClassCastException where the caller assigns it.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Taps the drawer item; its id is the destination's. */
    private <T extends Fragment> T openFromDrawer(int item) {
        ((MainBinding) main.binding).navView.getMenu().performIdentifierAction(item, 0);
        // 100 ms lets the navigation finish, and the drawer item id must equal the destination id.
        idle(100);
        assertEquals(item, destination());
        return screen();
    }

    private static void tap(RecyclerView list, int position) {
        // Works only for positions whose view holder is attached; otherwise the lookup gives null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Of Camera, Calendar and Maps, Calendar is listed first. Tapping its row saves its package as
     * the only locked app and marks the row locked.
     */
    @Test
    public void appListShowsInstalledAppsAndTapLocksOne() {
        KidZoneFragment home = screen();
        RecyclerView list = ((KidZoneBinding) home.binding).rcvThirdParty;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Calendar", home.visibleApps.get(0).name);

        tap(list, 0);
        assertEquals(Collections.singleton("com.example.calendar"), AppSettings.getLockedApps());
        assertTrue(home.visibleApps.get(0).locked);
    }

    @Test
    public void searchNarrowsTheListAfterAPause() {
        KidZoneFragment home = screen();
        SearchView search = (SearchView) main.appBarBinding.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("ca", false);
        RecyclerView list = ((KidZoneBinding) home.binding).rcvThirdParty;
        // "ca" matches Camera and Calendar. At 400 ms the list still has all three; by 500 ms the
        // search has applied.
        idle(400);
        assertEquals(3, list.getAdapter().getItemCount());
        idle(100);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * With 23 apps, scrolling to the end of the search results adds no other apps. Clearing the
     * query goes back to a first page of 15.
     */
    @Test
    public void searchResultsDoNotPageInOtherApps() {
        installAppsUpTo(30);
        SearchView search = (SearchView) main.appBarBinding.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("ca", false);
        idle(500);
        RecyclerView list = ((KidZoneBinding) this.<KidZoneFragment>screen().binding).rcvThirdParty;
        list.smoothScrollBy(0, 500);
        idle(3000);
        assertEquals(2, list.getAdapter().getItemCount());
        search.setQuery("", false);
        idle(500);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void newAppsReloadTheListWhichPagesToThePartialLastPage() {
        // 37 new apps plus 3 make 40. Pages of 15 give 15, 30, then 40 with a partial last page of
        // 10, and a further scroll stays at 40.
        installAppsUpTo(47);
        KidZoneFragment home = screen();
        RecyclerView list = ((KidZoneBinding) home.binding).rcvThirdParty;
        int[] expected = {15, 30, 40, 40};
        for (int page = 0; page < expected.length; page++) {
            assertEquals(expected[page], list.getAdapter().getItemCount());
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            idle(3000);
        }
    }

    /**
     * Theme row 3 saves R.drawable.bg_theme_2, and mask row 2 saves 2. Opening each screen again
     * shows the saved value as chosenItem.
     */
    @Test
    public void pickedThemeAndMaskAreSavedAndReadBack() {
        ThemesFragmentBinding themes = (ThemesFragmentBinding) this.<ThemesFragment>openFromDrawer(R.id.nav_theme).binding;
        tap(themes.rcvTheme, 3);
        themes.tvSave.performClick();
        assertEquals(R.drawable.bg_theme_2, AppSettings.getInt("setting value theme", 0));

        AppMaskBinding masks = (AppMaskBinding) this.<AppMaskFragment>openFromDrawer(R.id.nav_app_mask).binding;
        tap(masks.rcvAppMask, 2);
        masks.tvSave.performClick();
        assertEquals(2, AppSettings.getInt("setting value app mask", 0));

        assertEquals(R.drawable.bg_theme_2, this.<ThemesFragment>openFromDrawer(R.id.nav_theme).themeAdapter.chosenItem);
        assertEquals(2, this.<AppMaskFragment>openFromDrawer(R.id.nav_app_mask).adapter.chosenItem);
    }

    @Test
    public void settingsRowsSaveTheirKeys() {
        // The key has a trailing space as the app stores it. The switch reads it when the screen
        // opens.
        AppSettings.putBoolean("hide pattern ", true);
        SetttingFragment settings = openFromDrawer(R.id.nav_setting);
        SettingBinding rows = (SettingBinding) settings.binding;
        assertTrue(rows.mfHidePattern.swAction.isChecked());
        // Each click toggles one row: hide pattern goes off, while fingerprint and lock-new-app go
        // on.
        rows.mfHidePattern.swAction.performClick();
        rows.mfFingerprint.swAction.performClick();
        rows.mfLockNewApp.swAction.performClick();
        assertFalse(AppSettings.getBoolean("hide pattern ", true));
        assertTrue(AppSettings.getBoolean("fingerprint unlock", false));
        assertTrue(AppSettings.getBoolean("lock new app", false));

        rows.mfAdvancedDetection.performClick();
        // idle(0) runs the pending fragment transaction so the dialog can be found by its tag.
        idle(0);
        SelectItemDialog select = (SelectItemDialog) settings.getChildFragmentManager().findFragmentByTag("SelectItemDialog");
        tap(select.binding.rcvData, 2);
        select.binding.tvPositive.performClick();
        assertEquals(2, AppSettings.getInt("detection type", 0));

        // Switching to a PIN checks the pattern, then takes the new PIN twice.
        rows.mfSwitchPassword.performClick();
        // The request is peeked so its result can be sent back after the password screen.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals("action check pattern code switch", intent.getAction());
        PasswordActivity password = AppLockTest.follow(main, PasswordActivity.class);
        AppLockTest.draw(password, "0124");
        AppLockTest.type(password, "1111");
        AppLockTest.type(password, "1111");
        assertEquals("1111", AppSettings.getPinCode());
        // Sending back the password screen's result changes the row's title to offer the pattern.
        shadowOf(main).receiveResult(intent, shadowOf(password).getResultCode(), null);
        assertEquals("Switch to pattern", rows.mfSwitchPassword.tvTitle.getText().toString());
    }

    @Test
    public void questionAndIntruderSelfieRowsOpenTheirScreens() {
        // The question row moves to the confirm screen with a Save button. Saving stores the
        // answer and goes back to settings.
        SetttingFragment settings = openFromDrawer(R.id.nav_setting);
        ((SettingBinding) settings.binding).mfSercurityQuestion.performClick();
        idle(100);
        assertEquals(R.id.nav_question_confirm, destination());
        QuestionBinding question = (QuestionBinding) this.<QuestionConfirmFragment>screen().binding;
        assertEquals("Save", question.btnOk.getText().toString());
        question.edtAnswer.setText("Rex");
        question.btnOk.performClick();
        idle(100);
        assertEquals("Rex", AppSettings.preferences.getString("question anser", ""));
        assertEquals(R.id.nav_setting, destination());

        ((SettingBinding) this.<SetttingFragment>screen().binding).mfIntruderSelfie.performClick();
        idle(100);
        // Opening the intruder selfie row also turns its setting on.
        assertTrue(AppSettings.getBoolean("intruder selfie ", false));
        assertEquals(R.id.nav_intruder_selfie, destination());
    }

    @Test
    public void pickedQuestionIsTheOneAskedWhenThePasswordIsForgotten() {
        SetttingFragment settings = openFromDrawer(R.id.nav_setting);
        ((SettingBinding) settings.binding).mfSercurityQuestion.performClick();
        idle(100);
        QuestionBinding question = (QuestionBinding) this.<QuestionConfirmFragment>screen().binding;
        question.imMenu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 2 picks the birth-city question, and a later forgotten password asks that
        // question.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        question.edtAnswer.setText("Paris");
        question.btnOk.performClick();

        PasswordActivity lock = Robolectric.buildActivity(PasswordActivity.class,
                new Intent(main, PasswordActivity.class).setAction("action check pattern code")).setup().get();
        AppLockTest.draw(lock, "048");
        lock.findViewById(R.id.forgot_password).performClick();
        ForgotPasswordActivity forgot = AppLockTest.follow(lock, ForgotPasswordActivity.class);
        assertEquals("In which city were you born?", ((TextView) forgot.findViewById(R.id.tv_question)).getText().toString());
    }

    @Test
    public void frenchShowsAtOnceAndAtTheNextStart() {
        SetttingFragment settings = openFromDrawer(R.id.nav_setting);
        ((SettingBinding) settings.binding).mfLanguage.performClick();
        idle(0);
        LanguageDialog language = (LanguageDialog) settings.getChildFragmentManager().findFragmentByTag("LanguageDialog");
        // Row 1 is picked, then OK applies it.
        language.binding.rcvData.performItemClick(null, 1, 1);
        language.binding.tvOk.performClick();
        idle(100);
        // The activity is read again from the controller, because the change may have replaced it.
        // The French title shows and no new activity was started.
        main = home.get();
        assertEquals("Langue", ((SettingBinding) this.<SetttingFragment>screen().binding).mfLanguage.tvTitle.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The next process start, in an English system.
        RuntimeEnvironment.setQualifiers("en-rUS");
        Locale.setDefault(Locale.US);
        // Re-running Application.onCreate with an English locale stands for the next start. The
        // lock title is still French, so the saved choice takes precedence over the system locale.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Dessinez votre schéma", AppLockTest.title(AppLockTest.follow(next, PasswordActivity.class)));
    }
}
