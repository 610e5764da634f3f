/*
 * Holds the settings screen's eleven MenuFunction rows inside a NestedScrollView root, one field
 * per option: detection, password change, fingerprint, hidden pattern, intruder selfie, language,
 * time limit, new-app locking, rating, security question and password switching.
 */
package com.security.applock.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.MenuFunction;

/**
 * Views of fragment_setting.
 */
public final class SettingBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MenuFunction mfAdvancedDetection;
    public final MenuFunction mfChangePassword;
    public final MenuFunction mfFingerprint;
    public final MenuFunction mfHidePattern;
    public final MenuFunction mfIntruderSelfie;
    public final MenuFunction mfLanguage;
    public final MenuFunction mfLimitTime;
    public final MenuFunction mfLockNewApp;
    public final MenuFunction mfRate;
    /**
     * The field name is spelled as it stands, and references must use that spelling exactly.
     */
    public final MenuFunction mfSercurityQuestion;
    public final MenuFunction mfSwitchPassword;

    /**
     * After root, the parameters run in alphabetical order of field name; every row shares the
     * MenuFunction type, so a wrong order compiles and binds the wrong row.
     */
    public SettingBinding(NestedScrollView root, MenuFunction mfAdvancedDetection, MenuFunction mfChangePassword,
                          MenuFunction mfFingerprint, MenuFunction mfHidePattern, MenuFunction mfIntruderSelfie,
                          MenuFunction mfLanguage, MenuFunction mfLimitTime, MenuFunction mfLockNewApp, MenuFunction mfRate,
                          MenuFunction mfSercurityQuestion, MenuFunction mfSwitchPassword) {
        this.root = root;
        this.mfAdvancedDetection = mfAdvancedDetection;
        this.mfChangePassword = mfChangePassword;
        this.mfFingerprint = mfFingerprint;
        this.mfHidePattern = mfHidePattern;
        this.mfIntruderSelfie = mfIntruderSelfie;
        this.mfLanguage = mfLanguage;
        this.mfLimitTime = mfLimitTime;
        this.mfLockNewApp = mfLockNewApp;
        this.mfRate = mfRate;
        this.mfSercurityQuestion = mfSercurityQuestion;
        this.mfSwitchPassword = mfSwitchPassword;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
