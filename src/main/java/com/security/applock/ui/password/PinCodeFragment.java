/*
 * Runs a PIN keypad screen whose job is chosen by the launching intent's action: unlock a locked
 * app, check the current PIN, or pick and confirm a new one. setupViews reads that action and sets
 * the header title, and may also start fingerprint unlock and show the app mask; setupListeners
 * hands every key and the finished PIN to outside listener classes that call back into the public
 * methods here. handlePinEntry pairs two entries through pinPending and firstPin to save a new
 * PIN, while verifyPin checks an entry against the stored PIN and either unlocks through
 * disableAntiTheft or counts a failure in onWrongPin. onDestroyView releases the camera and
 * fingerprint helpers made during setup.
 */
package com.security.applock.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.camera2.CameraDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.service.AntiTheftService;

import com.security.applock.AppLockState;
import com.security.applock.data.AppSettings;
import com.security.applock.databinding.LockHeaderBinding;
import com.security.applock.databinding.PinFragmentBinding;
import com.security.applock.service.ServiceHelper;
import com.security.applock.ui.BaseFragment;
import app.lock.core.ui.pincode.BackspaceClickListener;
import app.lock.core.ui.pincode.ForgotPasswordClickListener;
import app.lock.core.ui.pincode.Key0ClickListener;
import app.lock.core.ui.pincode.Key1ClickListener;
import app.lock.core.ui.pincode.Key2ClickListener;
import app.lock.core.ui.pincode.Key3ClickListener;
import app.lock.core.ui.pincode.Key4ClickListener;
import app.lock.core.ui.pincode.Key5ClickListener;
import app.lock.core.ui.pincode.Key6ClickListener;
import app.lock.core.ui.pincode.Key7ClickListener;
import app.lock.core.ui.pincode.Key8ClickListener;
import app.lock.core.ui.pincode.Key9ClickListener;
import app.lock.core.ui.pincode.PinCheckListener;
import com.security.applock.hardware.CameraHelper;
import com.security.applock.hardware.FingerprintHelper;
import com.security.applock.widget.AppMaskView;

public class PinCodeFragment extends BaseFragment {

    public static final int NO_VALUE = 0;
    /**
     * True once a first new PIN has been taken, so the next entry is read as its confirmation;
     * showPinError and onWrongPin set it back to false.
     */
    public Boolean pinPending = false;
    /**
     * The first entry of a new PIN, kept for comparison with the confirmation; "" when none is
     * pending.
     */
    public String firstPin = "";
    public String action = "";
    public LockHeaderBinding lockViewBinding;
    public CameraHelper cameraHelper;
    /**
     * Count of wrong PINs for this fragment, updated only by the value returned from
     * IntruderSelfieTask.onWrongEntry.
     */
    public int failedAttempts = 0;
    public FingerprintHelper fingerprintHelper;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PinFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        ((PinFragmentBinding) binding).tvForgotPassword.setPaintFlags(((PinFragmentBinding) binding).tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The header is an included layout, so it is bound from its root view on its own to reach
        // its icon and title.
        lockViewBinding = LockHeaderBinding.bind(((PinFragmentBinding) binding).llHeaderLockview.getRoot());
        // Built from the texture view and the activity; the camera device it opens is closed in
        // onDestroyView.
        cameraHelper = new CameraHelper(((PinFragmentBinding) binding).textureview, getActivity());
        ((PinFragmentBinding) binding).pinView.setAnimationEnable(true);
        ((PinFragmentBinding) binding).pinView.setText("");
        // A switch on a null String throws NullPointerException, so a missing action becomes ""
        // and falls through to the default case.
        action = requireActivity().getIntent().getAction() != null ? requireActivity().getIntent().getAction() : "";
        switch (action) {
            case "action check password from service":
                /**
                 * locked app: show its icon and name
                 */
                String packageName = requireActivity().getIntent().getStringExtra("package name");
                // If the package is not installed, the icon and title keep their layout defaults,
                // and the mask below then gets that default title text.
                try {
                    lockViewBinding.imgIcon.setImageDrawable(AppSettings.getAppIcon(getContext(), packageName));
                    lockViewBinding.tvTitle.setText(AppSettings.getAppName(getContext(), packageName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Fingerprint unlock is started only here and in the default case, so on the
                // PIN-setting screens fingerprintHelper stays null.
                startFingerprintAuth();
                // the chosen app mask first; leaving it goes home and closes the lock
                AppMaskView.show(requireActivity().findViewById(android.R.id.content), lockViewBinding.tvTitle.getText(), view -> {
                    AppSettings.startActivity(getContext(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                    requireActivity().finish();
                });
                break;
            case "action check pattern code switch":
                /**
                 * new pin code
                 */
                lockViewBinding.tvTitle.setText(getResources().getString(R.string.enter_new_pin_code));
                break;
            case "action set up pin code when change":
                /**
                 * change pin code screen
                 * new pin code
                 */
                lockViewBinding.tvTitle.setText(getResources().getString(R.string.enter_new_pin_code));
                break;
            case "action change pin code":
                // The current PIN is asked first.
                lockViewBinding.tvTitle.setText(getResources().getString(R.string.enter_pin_code));
                break;
            // Any other action, or none, is treated as the plain unlock screen, with fingerprint
            // offered when enabled.
            default:
                startFingerprintAuth();
                lockViewBinding.tvTitle.setText(getResources().getString(R.string.enter_pin_code));
                break;
        }


    }

    public final void startFingerprintAuth() {
        // The preference defaults to false, so unless it was switched on no helper is made and
        // fingerprintHelper stays null.
        if (!AppSettings.getBoolean("fingerprint unlock", false)) {
            return;
        }

        fingerprintHelper = new FingerprintHelper(getActivity(), new FingerprintHelper.FingerprintCallback() {
            @Override
            public void onSuccess() {
                // A fingerprint match goes straight to disableAntiTheft, not through verifyPin.
                // The unlocked flag is set there while this app is in front.
                disableAntiTheft();
            }

            @Override
            public void onFailure() {

            }
        });
        fingerprintHelper.start();
    }

    @Override
    public int getTitleRes() {
        return R.string.change_pin_code;
    }

    @Override
    public void setupListeners() {
        ((PinFragmentBinding) binding).btn0.setOnClickListener(new Key0ClickListener(this));
        ((PinFragmentBinding) binding).btn1.setOnClickListener(new Key1ClickListener(this));
        ((PinFragmentBinding) binding).btn2.setOnClickListener(new Key2ClickListener(this));
        ((PinFragmentBinding) binding).btn3.setOnClickListener(new Key3ClickListener(this));
        ((PinFragmentBinding) binding).btn4.setOnClickListener(new Key4ClickListener(this));
        ((PinFragmentBinding) binding).btn5.setOnClickListener(new Key5ClickListener(this));
        ((PinFragmentBinding) binding).btn6.setOnClickListener(new Key6ClickListener(this));
        ((PinFragmentBinding) binding).btn7.setOnClickListener(new Key7ClickListener(this));
        ((PinFragmentBinding) binding).btn8.setOnClickListener(new Key8ClickListener(this));
        ((PinFragmentBinding) binding).btn9.setOnClickListener(new Key9ClickListener(this));
        ((PinFragmentBinding) binding).btnX.setOnClickListener(new BackspaceClickListener(this));
        ((PinFragmentBinding) binding).pinView.setOnCheckPinCode(new PinCheckListener(this));
        ((PinFragmentBinding) binding).tvForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    /**
     * Two calls make one change. Entering 1234 sets pinPending and firstPin and asks for
     * confirmation; entering 1234 again saves it and finishes with RESULT_OK, while entering 1243
     * calls showPinError, which clears the state so the next entry counts as a new first PIN.
     */
    public final void handlePinEntry(String pin) {
        if (pinPending) {
            if (pin.equals(firstPin)) {
                AppSettings.preferences.edit().putString("pin code", pin).apply();
                // The stored pattern is blanked so the PIN just saved takes its place.
                AppSettings.preferences.edit().putString("pattern code", "").apply();
                showMessage(getResources().getString(R.string.message_confirm_pin_code_success));
                // The result is set before finish so the calling activity receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            } else {
                showPinError();
            }
        } else {
            pinPending = true;
            firstPin = pin;
            ((PinFragmentBinding) binding).pinView.setText("");
            lockViewBinding.tvTitle.setText(getResources().getString(R.string.message_confirm_pin_code));
        }
    }

    /**
     * Used only for a confirmation mismatch: it drops the first entry so the user starts the new
     * PIN over, under an error title.
     */
    public final void showPinError() {
        YoYo.with(Techniques.Shake).duration(700L).playOn(lockViewBinding.tvTitle);
        ((PinFragmentBinding) binding).pinView.showError();
        ((PinFragmentBinding) binding).pinView.setText("");
        pinPending = false;
        firstPin = "";
        lockViewBinding.tvTitle.setText(getResources().getString(R.string.error_message_confirm_pin_code));
    }

    /*
     * PIN validation
     */
    public final void verifyPin(String pin) {
        // A null pin would throw here, so callers must pass the entered text.
        if (pin.equals(AppSettings.getPinCode())) {
            // like the pattern and the fingerprint: also stops the alarm and lets the app through
            disableAntiTheft();
        } else {
            onWrongPin(pin);
        }
    }

    public final void onWrongPin(String pin) {
        ((PinFragmentBinding) binding).tvForgotPassword.setVisibility(View.VISIBLE);

        // The current count and the camera helper go to onWrongEntry, and the count it returns
        // replaces the field.
        failedAttempts = IntruderSelfieTask.onWrongEntry(failedAttempts, cameraHelper);

        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(lockViewBinding.tvTitle);

        ((PinFragmentBinding) binding).pinView.showError();
        ((PinFragmentBinding) binding).pinView.setText("");
        // A wrong PIN also drops any half-finished new-PIN entry.
        pinPending = false;
        firstPin = "";
    }

    /*
     * Unlock and stop the anti-theft service
     */
    public final void disableAntiTheft() {
        /*
         * Mark the lock state as unlocked
         */
        if (AppSettings.isAppInForeground(getAppContext())) {
            // The unlocked flag on the shared AppLockState singleton is only set while the app is
            // reported as in the foreground.
            AppLockState.getInstance().unlocked = true;
        }

        /*
         * Update preference value and stop anti theft service
         */
        AppSettings.putInt("detection type", 0);
        // startService would create the service if it were not running, so the stop action is sent
        // only to a service that is already running.
        if (ServiceHelper.getInstance(getActivity()).isServiceRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);

            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }

        // The screen closes on every path through this method, whether or not the flag or the
        // service was changed.
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is null if the view is torn down before setupViews runs.
        if (cameraHelper != null) {
            CameraDevice cameraDevice = cameraHelper.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                // Clearing the field after close means a later teardown does not close the same
                // device again.
                cameraHelper.cameraDevice = null;
            }
        }

        // Null whenever fingerprint unlock was off or never started for this action.
        if (fingerprintHelper != null) {
            fingerprintHelper.stop();
        }
    }


}
