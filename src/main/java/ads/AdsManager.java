/*
 * Single shared holder of the current AdMob interstitial. loadAd requests one with the ad unit id
 * read from resources, and the load callback stores the ad or clears the field on failure. Callers
 * read interstitialAd, and null means no ad is ready.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Keeps the AdMob interstitial shown before a result screen, and when one was last shown.
 */
public class AdsManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AdsManager instance = new AdsManager();

    public static long lastShowTime;

    public Activity activity;
    public InterstitialAd interstitialAd;

    public static AdsManager getInstance() {
        return instance;
    }

    public void loadAd(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing here means a failed reload also drops any ad kept from an
                        // earlier load.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows what waited for the interstitial.
     */
    public interface Callback {
        void showResult();
    }
}
