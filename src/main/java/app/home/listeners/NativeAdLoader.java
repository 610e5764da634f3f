package app.home.listeners;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbey;
import com.google.android.gms.internal.ads.zzbhy;
import com.torranex.speedbooster.Fragments.home.FragmentHome;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import ads.nativead.AdsManager;
import ads.nativead.NativeAdListener;
import ads.nativead.NativeAdLoadedListener;
import h.g.b.c.a.f_2;
import h.g.b.c.a.s;
import h.g.b.c.e.a.an;
import h.g.b.c.e.a.dm;
import h.g.b.c.e.a.hm;
import h.g.b.c.e.a.hp;
import h.g.b.c.e.a.il;
import h.g.b.c.e.a.ip;
import h.g.b.c.e.a.jm;
import h.g.b.c.e.a.k00;
import h.g.b.c.e.a.ol;
import h.g.b.c.e.a.p30;

import java.util.Objects;

/**
 * Builds and sends one native ad request for the home fragment each time it runs.
 */
public final class NativeAdLoader implements Runnable {
    public final FragmentHome home;

    @Override
    public final void run() { //loads a native ad

        FragmentHome fragment = home;
        AdsManager adsManager = AdsManager.getInstance();
        Activity context = fragment.g();
        View rootView = fragment.K;


        adsManager.getClass();


        // The shimmer placeholder is made visible before any ad work starts. The listeners built
        // below receive it so they can change it once the request finishes.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_container);
        shimmerFrameLayout.setVisibility(0);
        shimmerFrameLayout.b();

        s.a builder = new s.a();
        builder.a = false;
        s build = new s(builder);


        String admob_native = context.getString(R.string.admob_native);
        an adLoaderBuilder;
        h.g.b.a.a.b.e(context, "context cannot be null");
        hm adClient = jm.f.b;
        k00 adapterCreator = new k00();
        Objects.requireNonNull(adClient);
        adLoaderBuilder = new dm(adClient, context, admob_native, adapterCreator).d(context, false);


        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(adsManager, shimmerFrameLayout, rootView, context);


        // Each setup step below catches RemoteException, logs it and carries on, so one failed
        // step does not stop the request.
        try {
            adLoaderBuilder.h3(new p30(loadedListener));
        } catch (RemoteException e) {
            h.g.b.a.a.b.M3("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener(adsManager, shimmerFrameLayout);

        try {
            adLoaderBuilder.l1(new il(adListener));
        } catch (RemoteException e) {
            h.g.b.a.a.b.M3("Failed to set AdListener.", e);
        }


        try {
            adLoaderBuilder.r3(new zzbhy(4, false, -1, false, 1, new zzbey(build), false, 0));
        } catch (RemoteException e) {
            h.g.b.a.a.b.M3("Failed to specify native ad options", e);
        }


        f_2 adLoader;

        // If building fails, a loader made from a stub is used, so the request on the last line
        // always has a loader to go through.
        try {
            adLoader = new f_2(context, adLoaderBuilder.b(), ol.a);
        } catch (RemoteException e) {
            h.g.b.a.a.b.x3("Failed to build AdLoader.", e);
            ip stubBuilder = new ip();
            adLoader = new f_2(context, new hp(stubBuilder), ol.a);
        }
        AdRequest.a requestBuilder = new AdRequest.a();
        adLoader.a(new AdRequest(requestBuilder));
    }

    public NativeAdLoader(FragmentHome fragmentHome) {
        home = fragmentHome;
    }
}
