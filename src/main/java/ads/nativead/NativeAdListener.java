/*
 * Handles the failure side of a native ad request: the shimmer placeholder is stopped and hidden,
 * so the empty slot does not keep animating.
 */
package ads.nativead;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdsManager;

/**
 * No native ad came: the shimmer placeholder stops and goes.
 */
public final class NativeAdListener extends AdListener {
    public final AdsManager manager;
    public final ShimmerFrameLayout shimmer;

    public NativeAdListener(AdsManager manager, ShimmerFrameLayout shimmer) {
        this.manager = manager;
        this.shimmer = shimmer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        // GONE rather than INVISIBLE, so the slot takes no layout space.
        shimmer.setVisibility(View.GONE);
    }
}
