// Stand-in for Google Mobile Ads (the ad SDK is not rebuilt here): load events of an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
