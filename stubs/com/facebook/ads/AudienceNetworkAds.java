// Stand-in for Facebook Audience Network's entry point: the ad SDK is not rebuilt here, so
// initialising it does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
