/*
 * Shows an interstitial ad before a tool function opens. The tool fragment owns the
 * interstitialAd, and this listener shows and reloads that ad. The shown flag starts false. Until
 * it flips, a load displays the ad and a failure opens the function straight away. After it flips,
 * loads are only kept. A dismissal opens the function whether or not shown is set.
 */
package app.tool.listeners;

import android.util.Log;

import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import app.permission.PermissionUtils;

public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final PermissionUtils.FunctionType functionType;
    public final FragmentTool tool;
    /**
     * Set to true in onInterstitialShown and never reset in this class.
     */
    public boolean shown;

    /**
     * The first loaded ad is shown at once; the one reloaded after it is kept for later.
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.e("abc", "=====onInterstitialLoaded============");
        if (!shown) {
            tool.interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        Log.e("abc", "=====onInterstitialShown============");
        shown = true;
        // shown becomes true before the reload, so the next onInterstitialLoaded does not display
        // it.
        tool.interstitialAd.load();
    }

    public MoPubInterstitialListener(FragmentTool fragmentTool, PermissionUtils.FunctionType type) {
        tool = fragmentTool;
        functionType = type;

    }


    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.e("abc", "=====onInterstitialFailed============" + errorCode);
        // Once an ad has shown, its dismissal opens the function, not a failed reload.
        if (!shown) {
            tool.openFunction(functionType);
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Every dismissal opens the stored function type, whatever the value of shown.
        tool.openFunction(functionType);
        Log.e("abc", "=====onInterstitialDismissed============");
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
        Log.e("abc", "=====onInterstitialClicked============");
    }

}
