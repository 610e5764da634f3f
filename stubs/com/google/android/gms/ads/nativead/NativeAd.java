// Stand-in for Google Mobile Ads (the ad SDK is not rebuilt here): a native ad, never handed out.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
