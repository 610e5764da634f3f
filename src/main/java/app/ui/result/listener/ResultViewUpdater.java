/*
 * Reveals the result content on the result screen, either called directly or as the
 * AdsManager.Callback after an ad. It reaches the activity's views through the
 * ResultAnimationListener it holds.
 */
package app.ui.result.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ads.AdsManager;

public final class ResultViewUpdater implements AdsManager.Callback {

  @NonNull public final ResultAnimationListener listener;

  public ResultViewUpdater(@NonNull ResultAnimationListener listener) {
    this.listener = listener;
  }

  @Override
  public void showResult() {
    // The done animation is stopped and its container hidden before the congratulation animation
    // starts, so the two are not shown together.
    listener.activity.imgDone.cancelAnimation();
    listener.activity.llDone.setVisibility(View.GONE);
    // With a function type set, its own animation file and color are used. With a null type, a
    // default animation file plays with no color filter.
    listener.activity.imCongratulation.setAnimation(
        listener.activity.functionType != null
            ? listener.activity.functionType.animationFile
            : "restult_like.json");
    if (listener.activity.functionType != null) {
      listener.activity.imCongratulation.setColorFilter(
          listener.activity.getResources().getColor(listener.activity.functionType.colorRes));
    }
    listener.activity.imCongratulation.playAnimation();
    // The info panel slides up while the background and toolbar fade in, all over the same 1000
    // ms, so they finish together.
    YoYo.with(Techniques.SlideInUp).duration(1000).playOn(listener.activity.scvInfor);
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(listener.activity.llBackground);
    YoYo.with(Techniques.FadeIn).duration(1000).playOn(listener.activity.llToolbar);
  }
}
