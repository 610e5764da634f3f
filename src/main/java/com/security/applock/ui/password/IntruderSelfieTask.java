package com.security.applock.ui.password;

import com.security.applock.hardware.CameraHelper;

/**
 * Takes the intruder's photo after too many wrong entries (run on its own thread).
 */
public final class IntruderSelfieTask implements Runnable {
    public final CameraHelper cameraHelper;

    public IntruderSelfieTask(PatternCodeFragment fragment, String wrongCode) {
        cameraHelper = fragment.cameraHelper;
    }

    public IntruderSelfieTask(PinCodeFragment fragment, String wrongCode) {
        cameraHelper = fragment.cameraHelper;
    }

    @Override
    public void run() {
        if (cameraHelper != null) {
            cameraHelper.takePicture();
        }
    }
}
