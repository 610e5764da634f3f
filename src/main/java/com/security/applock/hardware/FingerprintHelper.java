/*
 * Wraps FingerprintManager authentication: start begins listening when it can, stop cancels it,
 * and each match or mismatch goes to the callback as onSuccess or onFailure.
 */
package com.security.applock.hardware;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for an enrolled fingerprint without a dialog, so the pattern or PIN stays usable. Does
 * nothing on a device without a sensor or fingerprints.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {
    public final Activity activity;
    public final FingerprintCallback callback;
    public CancellationSignal cancellationSignal;

    public FingerprintHelper(Activity activity, FingerprintCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        if (manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
            cancellationSignal = new CancellationSignal();
            // Passes no CryptoObject, flags 0 and a null handler, so callbacks arrive on the main
            // looper.
            manager.authenticate(null, cancellationSignal, 0, this, null);
        }
    }

    public void stop() {
        if (cancellationSignal != null) {
            // If start never reached authenticate, the signal is null and stop does nothing; error
            // and help messages are not forwarded at all.
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onSuccess();
    }

    @Override
    public void onAuthenticationFailed() {
        // Called for a finger that is read but does not match; listening continues after it.
        callback.onFailure();
    }

    public interface FingerprintCallback {
        void onSuccess();

        void onFailure();
    }
}
