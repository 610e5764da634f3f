/*
 * Copies three stored booleans onto the settings screen's switch rows, each false when unset. The
 * keys match those written by the fingerprint, hide-pattern and lock-new-app action listeners. It
 * must run only once the fragment's binding is an inflated SettingBinding.
 */
package com.security.applock.ui.setting;

import com.security.applock.data.AppSettings;
import com.security.applock.databinding.SettingBinding;

/**
 * Shows the saved states on the switch rows.
 */
public final class InitTitleTask implements Runnable {
    public final SetttingFragment fragment;

    public InitTitleTask(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SettingBinding binding = (SettingBinding) fragment.binding;
        binding.mfFingerprint.setChecked(AppSettings.getBoolean("fingerprint unlock", false));
        binding.mfHidePattern.setChecked(AppSettings.getBoolean("hide pattern ", false));
        binding.mfLockNewApp.setChecked(AppSettings.getBoolean("lock new app", false));
    }
}
