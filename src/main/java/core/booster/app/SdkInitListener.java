/*
 * Receives MoPub's callback once SDK initialization has finished and only logs it under the "abc"
 * tag. It keeps the CleanMasterApp it was built with.
 */
package core.booster.app;

import android.util.Log;

import com.mopub.common.SdkInitializationListener;
import com.torranex.speedbooster.CleanMasterApp;

/**
 * Told when the MoPub SDK has started; ads are then requested by the screens themselves.
 */
public final class SdkInitListener implements SdkInitializationListener {
    public final CleanMasterApp app;

    public SdkInitListener(CleanMasterApp app) {
        this.app = app;
    }

    @Override
    public void onInitializationFinished() {
        Log.d("abc", "MoPub initialized");
    }
}
