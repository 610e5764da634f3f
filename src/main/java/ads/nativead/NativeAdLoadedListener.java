/*
 * Handles the success side of a native ad request and pairs with NativeAdListener for failure.
 * Both end the shimmer in the same two steps, so the placeholder stops whichever way the request
 * ends.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdsManager;

/**
 * A native ad came: the shimmer placeholder stops and goes.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsManager manager;
    public final ShimmerFrameLayout shimmer;
    public final View root;
    public final Activity activity;

    public NativeAdLoadedListener(AdsManager manager, ShimmerFrameLayout shimmer, View root, Activity activity) {
        this.manager = manager;
        this.shimmer = shimmer;
        this.root = root;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
