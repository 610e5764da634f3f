/*
 * Reacts to the end of the result screen's opening animation by either showing an interstitial ad
 * first or revealing the result right away. A ResultViewUpdater wrapping this listener does the
 * reveal. When an ad is shown, an AdDismissCallback receives that updater, so the reveal happens
 * after the ad closes; otherwise showResult is called directly. The static AdsManager.lastShowTime
 * is both read and written here.
 */
package app.ui.result.listener;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torranex.speedbooster.activities.result.ResultAcitvity;

import ads.AdDismissCallback;
import ads.AdsManager;

public class ResultAnimationListener implements Animator.AnimatorListener {

  @NonNull public final ResultAcitvity activity;

  public ResultAnimationListener(@NonNull ResultAcitvity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animation) {}

  @Override
  public void onAnimationEnd(Animator animation) {
    AdsManager manager = AdsManager.getInstance();
    // The updater is built before the branch so the ad path and the direct path reveal the result
    // through the same object.
    ResultViewUpdater updater = new ResultViewUpdater(this);
    // Show an interstitial at most once a minute; the result is revealed once it is closed.
    if (AdsManager.lastShowTime + 60000L < System.currentTimeMillis()) {
      InterstitialAd interstitialAd = manager.interstitialAd;
      if (interstitialAd != null) {
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(manager, updater));
        manager.interstitialAd.show(manager.activity);
        // The timestamp is taken after show(), so the next 60000 ms window starts from this
        // display. For example, if an ad is shown at time t, another is allowed only once the
        // clock passes t + 60000.
        AdsManager.lastShowTime = System.currentTimeMillis();
        // A fresh ad is requested at once so one may be ready for the next eligible call. The
        // early return leaves the reveal to the dismiss callback.
        manager.loadAd(manager.activity);
        return;
      }
    }
    // Reached when still inside the window or when no ad is loaded, so the result appears without
    // waiting.
    updater.showResult();
  }

  @Override
  public void onAnimationCancel(Animator animation) {}

  @Override
  public void onAnimationRepeat(Animator animation) {}
}
