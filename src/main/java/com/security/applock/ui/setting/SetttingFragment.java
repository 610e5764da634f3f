/*
 * Builds the settings list from MenuFunction rows and gives each row an item-click listener, an
 * action listener, or both. Some listeners take this fragment. The INSTANCE listeners get no
 * reference to it. openPassword starts PasswordActivity with an action and a request code. Its OK
 * result for 511 or 512 comes back to onActivityResult, which refreshes the switch-password row
 * title. That title shows the mode the user would switch to, read from AppSettings.isPatternMode.
 */
package com.security.applock.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.SettingBinding;
import com.security.applock.ui.BaseFragment;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.widget.MenuFunction;

public class SetttingFragment extends BaseFragment {

    /**
     * Public constant with value 0.
     */
    public static final int DEFAULT_MODE = 0;

    @Override
    public int getTitleRes() {
        return R.string.setting;
    }

    /**
     * Only OK results for 511 or 512 refresh the title; any other result is ignored. The title is
     * the target mode: "switch to pin" while pattern mode is on, "switch to pattern" otherwise.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && (requestCode == 511 || requestCode == 512)) {
            ((SettingBinding) binding).mfSwitchPassword.setTitle(AppSettings.isPatternMode() ? getResources().getString(R.string.switch_to_pin) : getResources().getString(R.string.switch_to_patern));
        }
    }

    /**
     * Opens the password screen with that action; its result comes back to onActivityResult.
     */
    public void openPassword(String action, int requestCode) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Intent intent = new Intent(requireContext(), PasswordActivity.class);
        // setAction returns the same Intent, so the action is set before the launch. The request
        // code lets onActivityResult tell which password flow returned.
        startActivityForResult(intent.setAction(action), requestCode);
    }

    /**
     * The change-password row gets both an action listener and an item-click listener. Every other
     * row gets just one of the two.
     */
    @Override
    public void setupListeners() {
        ((SettingBinding) binding).mfRate.setItemClickListener(new RateClickListener(this));
        ((SettingBinding) binding).mfAdvancedDetection.setItemClickListener(new AdvancedDetectionClickListener(this));
        ((SettingBinding) binding).mfFingerprint.setActionListener(FingerprintActionListener.INSTANCE);
        ((SettingBinding) binding).mfSwitchPassword.setItemClickListener(new SwitchPasswordClickListener(this));
        ((SettingBinding) binding).mfHidePattern.setActionListener(HidePatternActionListener.INSTANCE);
        ((SettingBinding) binding).mfSercurityQuestion.setItemClickListener(new SecurityQuestionClickListener(this));
        ((SettingBinding) binding).mfIntruderSelfie.setItemClickListener(new IntruderSelfieClickListener(this));
        ((SettingBinding) binding).mfLockNewApp.setActionListener(LockNewAppActionListener.INSTANCE);
        ((SettingBinding) binding).mfLimitTime.setItemClickListener(new LimitTimeClickListener(this));
        ((SettingBinding) binding).mfChangePassword.setActionListener(new ChangePasswordActionListener(this));
        ((SettingBinding) binding).mfChangePassword.setItemClickListener(new ChangePasswordClickListener(this));
        ((SettingBinding) binding).mfLanguage.setItemClickListener(new LanguageClickListener(this));
    }

    /**
     * The switch-password title is set right away. The delayed InitTitleTask runs only after this
     * returns. new Handler() with no arguments throws a RuntimeException on a thread that has no
     * Looper.
     */
    @Override
    public void setupViews() {
        // new Handler() binds to the calling thread's looper. InitTitleTask therefore runs on this
        // thread about 50 ms later, after setupViews has returned, not right away.
        new Handler().postDelayed(new InitTitleTask(this), 50);
        ((SettingBinding) binding).mfSwitchPassword.setTitle(AppSettings.isPatternMode() ? getResources().getString(R.string.switch_to_pin) : getResources().getString(R.string.switch_to_patern));
    }

    /**
     * Adds nothing beyond the base class call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Same pattern as the question screen: eleven MenuFunction rows are looked up in turn. id
     * names the first one that is missing.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        int id = R.id.func_advanced_detection;
        MenuFunction advancedDetection = (MenuFunction) view.findViewById(R.id.func_advanced_detection);
        if (advancedDetection != null) {
            id = R.id.func_change_password;
            MenuFunction changePassword = (MenuFunction) view.findViewById(R.id.func_change_password);
            if (changePassword != null) {
                id = R.id.func_fingerprint;
                MenuFunction fingerprint = (MenuFunction) view.findViewById(R.id.func_fingerprint);
                if (fingerprint != null) {
                    id = R.id.func_hide_pattern;
                    MenuFunction hidePattern = (MenuFunction) view.findViewById(R.id.func_hide_pattern);
                    if (hidePattern != null) {
                        id = R.id.func_intruder_selfie;
                        MenuFunction intruderSelfie = (MenuFunction) view.findViewById(R.id.func_intruder_selfie);
                        if (intruderSelfie != null) {
                            id = R.id.func_language;
                            MenuFunction language = (MenuFunction) view.findViewById(R.id.func_language);
                            if (language != null) {
                                id = R.id.func_limit_time;
                                MenuFunction limitTime = (MenuFunction) view.findViewById(R.id.func_limit_time);
                                if (limitTime != null) {
                                    id = R.id.func_lock_new_app;
                                    MenuFunction lockNewApp = (MenuFunction) view.findViewById(R.id.func_lock_new_app);
                                    if (lockNewApp != null) {
                                        id = R.id.func_rate;
                                        MenuFunction rate = (MenuFunction) view.findViewById(R.id.func_rate);
                                        if (rate != null) {
                                            id = R.id.func_sercurity_question;
                                            MenuFunction securityQuestion = (MenuFunction) view.findViewById(R.id.func_sercurity_question);
                                            if (securityQuestion != null) {
                                                id = R.id.func_switch_password;
                                                MenuFunction switchPassword = (MenuFunction) view.findViewById(R.id.func_switch_password);
                                                if (switchPassword != null) {
                                                    // The layout root must be a NestedScrollView, or
                                                    // this cast throws ClassCastException.
                                                    return new SettingBinding((NestedScrollView) view, advancedDetection,
                                                            changePassword, fingerprint, hidePattern, intruderSelfie,
                                                            language, limitTime, lockNewApp, rate, securityQuestion,
                                                            switchPassword);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some row lookup returned null. The message names that row's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
