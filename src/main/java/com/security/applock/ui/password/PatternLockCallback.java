/*
 * onFinish routes a drawn pattern by the fragment's currentAction string and returns an int to the
 * pattern view: 0 for an accepted step, 1 for a saved pattern, 2 for a mismatch, or whatever the
 * fragment's own handlers return.
 */
package com.security.applock.ui.password;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.PatternLockView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * A finished pattern: set up a new one (enter, then confirm), or check the stored one to unlock,
 * to change it or to switch to a PIN.
 */
public final class PatternLockCallback implements PatternLockView.CallBack {
    public final PatternCodeFragment fragment;

    public PatternLockCallback(PatternCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int onFinish(String pattern) {
        switch (fragment.currentAction) {
            case "action set up pattern code":
            case "action set up pattern code when change":
            // Switching from PIN also means drawing a new pattern.
            case "action check pin code switch":
                return setUp(pattern);
            case "action change pattern code":
            case "action check pattern code switch":
                if (!pattern.equals(AppSettings.getPatternCode())) {
                    return fragment.onWrongPattern(pattern);
                }
                // A verified change switches the same screen into setup, so the next pattern lands
                // in setUp.
                if (fragment.currentAction.equals("action change pattern code")) {
                    fragment.currentAction = "action set up pattern code when change";
                    fragment.binding.tvTitle.setText(R.string.enter_new_pattern_code);
                } else {
                    // A verified switch goes on to PIN setup.
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_pin_code);
                }
                return 0;
            default:
                // Any other action is an unlock check.
                return pattern.equals(AppSettings.getPatternCode()) ? fragment.onUnlockSuccess() : fragment.onWrongPattern(pattern);
        }
    }

    /**
     * A confirmed pattern replaces any PIN; first setup goes on to the security question.
     */
    public int setUp(String pattern) {
        // First draw: the fragment keeps it and asks for confirmation.
        if (!fragment.isConfirming) {
            fragment.onFirstPatternEntered(pattern);
            return 0;
        }
        if (!pattern.equals(fragment.firstPattern)) {
            fragment.onPatternMismatch();
            return 2;
        }
        // Writes the new pattern and the emptied pin code in one edit.
        AppSettings.preferences.edit().putString("pattern code", pattern).putString("pin code", "").apply();
        Activity activity = fragment.requireActivity();
        // First setup passes the pattern on; ConfirmClickListener treats a fragment holding a
        // pattern code as first setup and saves the answer.
        if (activity.getIntent().getBooleanExtra("first setup pass", false)) {
            Bundle args = new Bundle();
            args.putString("pattern code", pattern);
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_question_confirm, args);
        } else {
            // Otherwise the caller, such as ConfirmClickListener's request 3, gets RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return 1;
    }
}
