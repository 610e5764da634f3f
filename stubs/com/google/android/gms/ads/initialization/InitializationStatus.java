// Stand-in for Google Mobile Ads (the ad SDK is not rebuilt here): the state after initialisation.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
