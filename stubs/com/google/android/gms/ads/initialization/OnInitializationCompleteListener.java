// Stand-in for Google Mobile Ads (the ad SDK is not rebuilt here): told when initialisation ends.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
