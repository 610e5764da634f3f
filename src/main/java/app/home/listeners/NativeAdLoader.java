/*
 * Requests one native ad through the Google Mobile Ads AdLoader and shows a shimmer placeholder
 * while the request runs. run() passes the home fragment's activity and root view into the static
 * load(). load() can also be called directly with any activity and any view that contains a
 * shimmer_container. Separate listener objects handle the loaded and error callbacks, and both
 * receive the ads manager singleton and the shimmer layout.
 */
package app.home.listeners;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.torranex.speedbooster.Fragments.home.FragmentHome;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import ads.AdsManager;
import ads.nativead.NativeAdListener;
import ads.nativead.NativeAdLoadedListener;

public final class NativeAdLoader implements Runnable {
    public final FragmentHome home;

    @Override
    public final void run() { //loads a native ad

        FragmentHome fragment = home;
        // getActivity() and getView() are read when this runs, so the fragment needs to be
        // attached and have its view created, otherwise findViewById is reached with no view.
        load(fragment.getActivity(), fragment.getView());
    }

    /**
     * Requests one native ad for the view whose shimmer_container holds the placeholder.
     */
    public static void load(Activity context, View rootView) {
        AdsManager adsManager = AdsManager.getInstance();


        // The placeholder is made visible and starts animating before the request is sent.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_container);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();

        // Video ads in the native ad start with sound on, not muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();


        String adUnitId = context.getString(R.string.admob_native);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitId);


        // Unlike the error listener, the loaded listener also receives rootView and the activity.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(adsManager, shimmerFrameLayout, rootView, context);
        adLoaderBuilder.forNativeAd(loadedListener);
        NativeAdListener adListener = new NativeAdListener(adsManager, shimmerFrameLayout);
        adLoaderBuilder.withAdListener(adListener);
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());

        AdLoader adLoader = adLoaderBuilder.build();
        // Loading is asynchronous, and results come back only through the two listeners registered
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public NativeAdLoader(FragmentHome fragmentHome) {
        home = fragmentHome;
    }
}
