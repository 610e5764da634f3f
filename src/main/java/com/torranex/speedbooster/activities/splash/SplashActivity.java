/*
 * Shows the splash screen: it inflates the splash layout, gives this activity to the shared
 * AdsManager, starts Mobile Ads initialization with an AdsInitializationListener, slides the
 * content text up and posts a DelayedStart. ButterKnife binding must come after setContentView,
 * because the text view has to exist before the animation plays on it.
 */
package com.torranex.speedbooster.activities.splash;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.MobileAds;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.ads.admob.AdsInitializationListener;
import ads.AdsManager;
import app.permission.tasks.BaseActivity;
import app.booster.core.activities.splash.DelayedStart;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_1);
        AdsManager adsManager = AdsManager.getInstance();
        // AdsManager is a shared instance, so this assignment makes this activity the one it
        // refers to until another activity sets the field.
        adsManager.activity = this;
        MobileAds.initialize(this, new AdsInitializationListener(adsManager, this));
        ButterKnife.bind(this);

        YoYo.with(Techniques.SlideInUp)
                .duration(2000)
                .playOn(tvContent);
        // The 4000 ms delay is twice the 2000 ms slide-in, so the animation has finished before
        // DelayedStart runs.
        new Handler().postDelayed(new DelayedStart(this), 4000);
    }

}
