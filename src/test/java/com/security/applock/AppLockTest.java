/*
 * Robolectric tests of the app lock flows: opening it from the booster's tools tab, first setup,
 * unlocking by pattern, PIN and fingerprint, changing and switching codes, recovery through the
 * security question, the permission prompt, and the pattern view's callback. The static helpers
 * act as a user would: follow checks and launches the next started screen, draw strokes through
 * PatternLockView nodes, and type presses keypad buttons. Each helper drains the main looper so
 * posted work runs before the asserts. Tests that need an existing lock call setUpLock first,
 * which writes the codes straight into AppSettings.preferences.
 */
package com.security.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.security.applock.data.AppSettings;
import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;
import com.security.applock.ui.guildPermission.GuildPermissionActivity;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.splash.SplashActivity;
import com.security.applock.widget.PatternLockView;
import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Used to build intents and to reach system services for the shadows.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs only tasks that are already due. Delayed tasks wait until the clock is moved with
     * idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start. A screen that started nothing gives null, and the next line then throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent itself, so its action and extras reach it,
        // and setup() runs it through resume.
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return next;
    }

    /** Strokes through the centres of the pattern's nodes. */
    static void draw(Activity screen, String pattern) {
        draw((PatternLockView) screen.findViewById(R.id.pattern_lock), pattern);
    }

    /**
     * Digits are node numbers ('0' to '8'), and nodeX/nodeY give each node's centre.
     */
    static void draw(PatternLockView view, String pattern) {
        long t = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        // The loop runs length + 1 times. "012" sends DOWN at 0, MOVE at 1, MOVE at 2 and UP at 2,
        // because x and y keep the last node's values for the final UP.
        for (int i = 0; i <= pattern.length(); i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == pattern.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (i < pattern.length()) {
                x = view.nodeX(pattern.charAt(i) - '0');
                y = view.nodeY(pattern.charAt(i) - '0');
            }
            // Every event carries the same time t, so the stroke has no duration.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle();
    }

    static void type(Activity screen, String pin) {
        for (char digit : pin.toCharArray()) {
            // Buttons are found by resource name "btn_" + character, so only characters that have
            // such a button can be typed.
            screen.findViewById(screen.getResources().getIdentifier("btn_" + digit, "id", screen.getPackageName())).performClick();
        }
        idle();
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * The intent action picks what PasswordActivity does: check, change, or switch a code.
     */
    PasswordActivity lock(String action) {
        return Robolectric.buildActivity(PasswordActivity.class, new Intent(app, PasswordActivity.class).setAction(action)).setup().get();
    }

    void setUsageAccess(int mode) {
        // Sets the usage-stats app-op for this app's uid. MODE_ALLOWED grants it and MODE_IGNORED
        // denies it.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    void setUpLock(String pattern, String pin) {
        // The keys are spelled as the app reads them, including "question anser". An empty string
        // marks the unused code, and "pizza" is the answer the recovery tests expect.
        AppSettings.preferences.edit().putString("pattern code", pattern).putString("pin code", pin).putString("question anser", "pizza").apply();
    }

    /**
     * With usage access and overlay both granted, the second row of the security list goes
     * straight to the lock's splash. With no saved code, the splash starts pattern setup with that
     * action and finishes itself.
     */
    @Test
    public void toolsTabOpensTheLockOnceUsageAccessAndOverlayAreGranted() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        com.torranex.speedbooster.activities.main.MainActivity main = Robolectric.buildActivity(com.torranex.speedbooster.activities.main.MainActivity.class).setup().get();
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        idle();
        ((FragmentTool) main.pagerAdapter.getItem(1)).rcvSecurity.getChildAt(1).performClick();
        idle();
        SplashActivity splash = follow(main, SplashActivity.class);
        assertEquals("action set up pattern code", shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
    }

    /**
     * On a fresh install the splash opens setup with an intro dialog that the positive button
     * closes. A confirm stroke that differs ("0125") restarts at "Draw a new pattern". The
     * one-second idle lets the error state clear before the next stroke counts. Menu item 1 then
     * picks the pet question, and saving the answer opens the lock's MainActivity marked unlocked.
     */
    @Test
    public void firstSetupTakesAPatternTwiceThenTheSecurityAnswer() {
        PasswordActivity setup = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), PasswordActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_positive).performClick();
        idle();
        assertFalse(prompt.isShowing());

        draw(setup, "0124");
        assertEquals("Draw it again to confirm", title(setup));
        draw(setup, "0125");
        assertEquals("Draw a new pattern", title(setup));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(setup, "0124");
        draw(setup, "0124");
        assertEquals("0124", AppSettings.getPatternCode());

        setup.findViewById(R.id.im_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals("What was the name of your first pet?", ((TextView) setup.findViewById(R.id.tv_question)).getText().toString());
        ((EditText) setup.findViewById(R.id.edt_answer)).setText("Rex");
        setup.findViewById(R.id.btn_ok).performClick();
        assertEquals("Rex", AppSettings.preferences.getString("question anser", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppLockState.getInstance().unlocked);
    }

    /**
     * A wrong stroke or PIN shows the forgot link and keeps the screen open. The wrong PIN also
     * empties the PIN field. After the one-second error state, the right code finishes the screen
     * and unlocks. With the fingerprint setting on and one enrolled print, a successful match
     * finishes the screen with nothing typed.
     */
    @Test
    public void patternPinAndFingerprintUnlockAndWrongEntriesShowForgot() {
        setUpLock("0124", "");
        AppLockState.getInstance().unlocked = false;
        PasswordActivity pattern = lock("action check pattern code");
        assertEquals("Draw your pattern", title(pattern));
        draw(pattern, "048");
        assertEquals(View.VISIBLE, pattern.findViewById(R.id.forgot_password).getVisibility());
        assertFalse(pattern.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(pattern, "0124");
        assertTrue(pattern.isFinishing());
        assertTrue(AppLockState.getInstance().unlocked);

        setUpLock("", "1234");
        PasswordActivity pin = lock("action check pin code");
        assertEquals("Enter your PIN", title(pin));
        type(pin, "1235");
        assertEquals(View.VISIBLE, pin.findViewById(R.id.tv_forgot_password).getVisibility());
        assertEquals("", ((TextView) pin.findViewById(R.id.pin_view)).getText().toString());
        type(pin, "1234");
        assertTrue(pin.isFinishing());

        AppSettings.putBoolean("fingerprint unlock", true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        PasswordActivity touch = lock("action check pin code");
        fingerprints.authenticationSucceeds();
        assertTrue(touch.isFinishing());
    }

    /**
     * Change and switch modes first check the current code, then take the new one twice. Switching
     * to a PIN stores it and blanks the pattern. In the last step, 9 followed by btn_x leaves no
     * extra digit, as the saved "2222" shows.
     */
    @Test
    public void changeAndSwitchCheckTheOldCodeThenSaveTheNewOne() {
        setUpLock("0124", "");
        PasswordActivity change = lock("action change pattern code");
        draw(change, "0124");
        assertEquals("Draw a new pattern", title(change));
        draw(change, "2468");
        draw(change, "2468");
        assertEquals("2468", AppSettings.getPatternCode());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        PasswordActivity toPin = lock("action check pattern code switch");
        draw(toPin, "2468");
        assertEquals("Enter a new PIN", title(toPin));
        type(toPin, "1111");
        assertEquals("Enter it again to confirm", title(toPin));
        type(toPin, "1111");
        assertEquals("1111", AppSettings.getPinCode());
        assertEquals("", AppSettings.getPatternCode());
        assertTrue(toPin.isFinishing());

        PasswordActivity changePin = lock("action change pin code");
        assertEquals("Enter your PIN", title(changePin));
        type(changePin, "1111");
        assertEquals("Enter a new PIN", title(changePin));
        changePin.findViewById(R.id.btn_9).performClick();
        changePin.findViewById(R.id.btn_x).performClick();
        type(changePin, "2222");
        type(changePin, "2222");
        assertEquals("2222", AppSettings.getPinCode());
    }

    /**
     * A wrong answer sets an error on the field. The right one starts PasswordActivity for a
     * result so a new pattern can be drawn.
     */
    @Test
    public void forgotPasswordAsksTheQuestionThenANewPassword() {
        setUpLock("0124", "");
        PasswordActivity lock = lock("action check pattern code");
        draw(lock, "048");
        lock.findViewById(R.id.forgot_password).performClick();
        ForgotPasswordActivity forgot = follow(lock, ForgotPasswordActivity.class);
        EditText answer = forgot.findViewById(R.id.edt_answer);
        answer.setText("pasta");
        forgot.findViewById(R.id.btn_ok).performClick();
        assertEquals("Wrong answer", answer.getError().toString());

        answer.setText("pizza");
        forgot.findViewById(R.id.btn_ok).performClick();
        // The request is peeked before follow removes it, so its result can be sent back later. A
        // RESULT_OK result then finishes the forgot screen.
        Intent reset = shadowOf(forgot).peekNextStartedActivityForResult().intent;
        PasswordActivity newPattern = follow(forgot, PasswordActivity.class);
        draw(newPattern, "3456");
        draw(newPattern, "3456");
        assertEquals("3456", AppSettings.getPatternCode());
        shadowOf(forgot).receiveResult(reset, Activity.RESULT_OK, null);
        assertTrue(forgot.isFinishing());
    }

    /**
     * While usage access is denied, checkPermissions shows a dialog and does not run the callback.
     * The dialog's positive button starts the system settings screen and the guide, and closing
     * the guide finishes it.
     */
    @Test
    public void askPermissionDialogOpensSettingsAndTheGuideThenCallsBack() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        boolean[] granted = {false};
        screen.checkPermissions(() -> granted[0] = true);
        idle();
        assertFalse(granted[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Allow usage access for this app to continue.", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertFalse(dialog.isShowing());
        // The guide opens over the settings screen.
        GuildPermissionActivity guide = follow(screen, GuildPermissionActivity.class);
        assertEquals("Find Speed Booster and turn on Usage access", ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
        guide.findViewById(R.id.ic_close).performClick();
        assertTrue(guide.isFinishing());
        // follow took the guide first, so the next start in the queue is the settings screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        // Once both permissions are granted, the callback runs at once, before any looper idle.
        screen.checkPermissions(() -> granted[0] = true);
        assertTrue(granted[0]);
    }

    /**
     * The value the callback returns is kept in view.result. "03603" is reported as "036" because
     * revisited nodes are not added again. While result is non-zero, a new stroke is not reported.
     * After one second result returns to 0, and "8" then reaches the callback.
     */
    @Test
    public void patternViewTurnsAStrokeIntoNodeNumbersAndHoldsTheAnswer() {
        setUpLock("0124", "");
        PasswordActivity lock = lock("action check pattern code");
        PatternLockView view = lock.findViewById(R.id.pattern_lock);
        String[] seen = new String[1];
        view.setCallBack(password -> {
            seen[0] = password;
            return 2;
        });
        draw(lock, "03603");
        assertEquals("036", seen[0]);
        assertEquals(2, view.result);
        draw(lock, "8");
        assertEquals("036", seen[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, view.result);
        draw(lock, "8");
        assertEquals("8", seen[0]);
    }
}
