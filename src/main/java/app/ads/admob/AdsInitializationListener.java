/*
 * Chains AdMob start-up to the first interstitial load: once initialization reports complete,
 * AdsManager loads an ad for the stored activity, and the status passed in is not checked.
 */
package app.ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.AdsManager;

/**
 * Once AdMob has started, the first interstitial is loaded.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public final AdsManager manager;
    public final Activity activity;

    public AdsInitializationListener(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        manager.loadAd(activity);
    }
}
