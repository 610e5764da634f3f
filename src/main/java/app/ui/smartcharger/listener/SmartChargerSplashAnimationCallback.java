/*
 * Animation-end callback for the smart charger screen that removes the splash layout once its
 * animation finishes. GONE, unlike INVISIBLE, frees the layout's space, so the content below is
 * not offset.
 */
package app.ui.smartcharger.listener;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.androidanimations.library.YoYo;
import com.torranex.speedbooster.activities.smartCharger.SmartChargerActivity;

public final class SmartChargerSplashAnimationCallback implements YoYo.AnimatorCallback {

    public final SmartChargerActivity activity;

    public SmartChargerSplashAnimationCallback(@NonNull SmartChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Animator animator) {
        activity.llSplashCharger.setVisibility(View.GONE);
    }
}
