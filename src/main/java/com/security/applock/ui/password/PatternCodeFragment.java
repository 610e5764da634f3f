/*
 * Runs the pattern lock screen, both for setting a new pattern and for checking one. setupViews
 * reads the host activity's intent action to choose the header title. Depending on the action, it
 * may show a first-time setup dialog, show the locked app's icon and name, or start fingerprint
 * unlock. setupListeners passes the fragment to PatternLockCallback and ForgotPasswordListener.
 * isConfirming, firstPattern and wrongAttempts carry the entry progress that the helper methods
 * update. onUnlockSuccess marks the app unlocked, stops a running anti-theft service and finishes
 * the host. onDestroyView releases the camera and the fingerprint listener.
 */
package com.security.applock.ui.password;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.AppLockState;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.LockHeaderBinding;
import com.security.applock.databinding.PatternCodeBinding;
import app.dialog.SetupPasswordDialog;
import com.security.applock.hardware.CameraHelper;
import com.security.applock.hardware.FingerprintHelper;
import com.security.applock.service.ServiceHelper;
import com.security.applock.service.AntiTheftService;
import com.security.applock.ui.BaseFragment;

public class PatternCodeFragment extends BaseFragment {
    /**
     * True between a first set-up entry and its confirmation; onFirstPatternEntered sets it and
     * onPatternMismatch clears it.
     */
    public Boolean isConfirming = false;
    public String firstPattern = "";
    public String currentAction = "";
    /**
     * Passed to IntruderSelfieTask.onWrongEntry on each wrong pattern and replaced by the value it
     * returns.
     */
    public int wrongAttempts = 0;
    public static final int INITIAL_INDEX = 0;
    /**
     * The header's own binding, separate from super.binding, which holds the whole pattern layout;
     * the title and icon updates go through it.
     */
    public LockHeaderBinding binding;
    public CameraHelper cameraHelper;
    public FingerprintHelper fingerprintHelper;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PatternCodeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        ((PatternCodeBinding) super.binding).forgotPassword.setPaintFlags(((PatternCodeBinding) super.binding).forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Binds onto the header view already inside the inflated layout, so tvTitle and imgIcon
        // refer to visible views rather than new ones.
        binding = LockHeaderBinding.bind(((PatternCodeBinding) super.binding).header.getRoot());
        // Used when a wrong pattern is entered and closed in onDestroyView.
        cameraHelper = new CameraHelper(((PatternCodeBinding) super.binding).textureView, getActivity());
        // The key, including its trailing space, must match the one used wherever this setting is
        // stored.
        if (AppSettings.getBoolean("hide pattern ", false)) {
            ((PatternCodeBinding) super.binding).patternLock.hidePattern();
        }
        // A null action becomes an empty string because switching on a null String throws a
        // NullPointerException.
        currentAction = requireActivity().getIntent().getAction() != null ? requireActivity().getIntent().getAction() : "";
        // The set-up and service cases return so their own title stays, while the check cases
        // break and fall through to the generic title, as does any unmatched action.
        switch (currentAction) {
            case "action set up pattern code":
            case "action set up pattern code when change":
                // The setup dialog appears only when no pattern is stored yet, that is, on first
                // setup.
                if (TextUtils.isEmpty(AppSettings.getPatternCode())) {
                    SetupPasswordDialog.SetupPasswordParams setupPasswordParams = new SetupPasswordDialog.SetupPasswordParams();
                    setupPasswordParams.title = getString(R.string.content_set_up_password);
                    setupPasswordParams.positiveText = getString(R.string.ok);
                    setupPasswordParams.listener = EmptyDialogCallback.INSTANCE;
                    new SetupPasswordDialog(setupPasswordParams).show(getChildFragmentManager(), SetupPasswordDialog.class.getName());
                }
                binding.tvTitle.setText(getResources().getString(R.string.enter_new_pattern_code));
                return;
            case "action check password from service":
                // This extra names the locked app, whose icon and label are shown in the header.
                String packageName = requireActivity().getIntent().getStringExtra("package name");
                try {
                    binding.imgIcon.setImageDrawable(AppSettings.getAppIcon(getContext(), packageName));
                    binding.tvTitle.setText(AppSettings.getAppName(getContext(), packageName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                startFingerprintAuth();
                return;
            case "action check password anti theft":
            case "action check pattern code":
                startFingerprintAuth();
                break;
        }
        binding.tvTitle.setText(getResources().getString(R.string.enter_pattern_code));
    }

    public final int onUnlockSuccess() {
        // The flag is set only when the app is in the foreground; MainActivity.onResume reads it
        // to skip the immediate re-prompt and then clears it.
        if (AppSettings.isAppInForeground(getAppContext())) {
            AppLockState.getInstance().unlocked = true;
        }
        AppSettings.putInt("detection type", 0);
        ServiceHelper serviceHelper = ServiceHelper.getInstance(getActivity());
        // The stop action is sent only when the service is already running, so a stopped service
        // is not started just to receive it.
        if (serviceHelper.isServiceRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);
            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }
        // Finishing the host activity reveals whatever screen the lock was covering.
        requireActivity().finish();
        return 1;
    }

    public final void onFirstPatternEntered(String pattern) {
        isConfirming = true;
        // Kept so the second entry can be compared against it.
        firstPattern = pattern;
        binding.tvTitle.setText(getResources().getString(R.string.message_confirm_pattern_code));
    }

    /**
     * Clearing isConfirming makes the next entry count as a new first pattern.
     */
    public final void onPatternMismatch() {
        YoYo.with(Techniques.Shake).duration(700L).playOn(binding.tvTitle);
        isConfirming = false;
        binding.tvTitle.setText(getResources().getString(R.string.enter_new_pattern_code));
    }

    public final int onWrongPattern(String pattern) {
        ((PatternCodeBinding) super.binding).forgotPassword.setVisibility(View.VISIBLE);
        // The attempt count and camera are handed over together, and the returned count replaces
        // the stored one.
        wrongAttempts = IntruderSelfieTask.onWrongEntry(wrongAttempts, cameraHelper);
        YoYo.with(Techniques.Shake).duration(700L).playOn(binding.tvTitle);
        return 2;
    }

    @Override
    public int getTitleRes() {
        return R.string.change_pin_code;
    }

    @Override
    public void setupListeners() {
        ((PatternCodeBinding) super.binding).patternLock.setFinishInterruptable(false);
        ((PatternCodeBinding) super.binding).patternLock.setCallBack(new PatternLockCallback(this));
        ((PatternCodeBinding) super.binding).forgotPassword.setOnClickListener(new ForgotPasswordListener(this));
    }


    public final void startFingerprintAuth() {
        // Fingerprint unlock runs only when the "fingerprint unlock" setting is on, which defaults
        // to false.
        if (AppSettings.getBoolean("fingerprint unlock", false)) {
            fingerprintHelper = new FingerprintHelper(getActivity(), new FingerprintHelper.FingerprintCallback() {
                @Override
                public void onSuccess() {
                    // A fingerprint match takes the same unlock path as a correct pattern.
                    onUnlockSuccess();
                }

                @Override
                public void onFailure() {
                }
            });
            fingerprintHelper.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cameraHelper != null) {
            CameraDevice cameraDevice = cameraHelper.cameraDevice;
            if (cameraDevice != null) {
                // The camera device is closed and its reference cleared so a later pass does not
                // close it twice.
                cameraDevice.close();
                cameraHelper.cameraDevice = null;
            }
        }
        if (fingerprintHelper != null) {
            // Stopping fingerprint listening keeps a late success from calling onUnlockSuccess
            // after the view is gone.
            fingerprintHelper.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
