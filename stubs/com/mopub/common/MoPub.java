// Stand-in for the MoPub SDK (not rebuilt here): initialisation reports back on the main looper,
// as the real SDK does, and serves no ads.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MoPub {
    private MoPub() {
    }

    /**
     * The configuration is ignored.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
        }
    }
}
