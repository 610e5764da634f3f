/*
 * Bridges AdMob's full-screen callback to AdsManager.Callback, so whatever waited behind the
 * interstitial is shown once the ad ends.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Shows what waited for the interstitial once it closes or cannot show.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdsManager manager;
    public final AdsManager.Callback callback;

    public AdDismissCallback(AdsManager manager, AdsManager.Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.showResult();
    }

    /**
     * A failed show leads to the same showResult call as a dismissal, and the error itself is not
     * read.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        callback.showResult();
    }
}
