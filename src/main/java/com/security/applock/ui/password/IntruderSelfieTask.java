/*
 * onWrongEntry, called by every lock that checks a code, keeps the miss count and decides when a
 * capture is due; an instance then runs on a new thread and asks CameraHelper for one picture.
 */
package com.security.applock.ui.password;

import com.security.applock.data.AppSettings;
import com.security.applock.hardware.CameraHelper;

/**
 * Takes the intruder's photo after too many wrong entries (run on its own thread).
 */
public final class IntruderSelfieTask implements Runnable {
    public final CameraHelper cameraHelper;

    public IntruderSelfieTask(CameraHelper cameraHelper) {
        this.cameraHelper = cameraHelper;
    }

    /**
     * One more wrong code on a lock (the lock screens, the overlay); returns the new count. Misses
     * are counted only while intruder selfies are enabled. The counter resets after each capture,
     * so with the default of 3, the 3rd and 6th misses each trigger one, off the main thread.
     */
    public static int onWrongEntry(int wrongAttempts, CameraHelper cameraHelper) {
        // When selfies are off, the && short-circuits and the count is returned unchanged.
        if (AppSettings.getBoolean("intruder selfie ", false) && ++wrongAttempts >= AppSettings.getInt("intruder selfie entries", 3)) {
            new Thread(new IntruderSelfieTask(cameraHelper)).start();
            return 0;
        }
        return wrongAttempts;
    }

    @Override
    public void run() {
        // A null helper makes the capture a no-op.
        if (cameraHelper != null) {
            cameraHelper.takePicture();
        }
    }
}
