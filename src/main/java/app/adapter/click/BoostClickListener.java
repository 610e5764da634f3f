/*
 * Handles a tap on an app icon in the boost grid. The adapter's listener is cast to
 * AppIconClickListener to reach the activity. A null package opens the app picker in game-boost
 * mode. Otherwise the tap starts the analysis on the thread pool, shows the tapped app's icon with
 * a pulse animation and a spinning rocket, and posts LaunchAppRunnable. That runnable hides the
 * animation and opens the app three seconds later.
 */
package app.adapter.click;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;
import com.torranex.speedbooster.activities.listAppSelect.AppSelectActivity;
import com.torranex.speedbooster.adapters.AppIconAdapter;

import app.analysis.AnalysisCallback;
import app.zalmenia.task.AppIconClickListener;
import app.zalmenia.task.BoostResultListener;
import app.zalmenia.task.LaunchAppRunnable;

import java.util.Objects;

public final class BoostClickListener implements View.OnClickListener {
    public final AppIconAdapter.ViewHolder holder;
    public final String packageName;

    public BoostClickListener(AppIconAdapter.ViewHolder holder, String packageName) {
        this.holder = holder;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        AppIconAdapter.ViewHolder vh = holder;
        String pkg = packageName;
        AppIconAdapter.AppIconListener listener = vh.adapter.listener;
        if (listener != null) {
            // If the adapter's listener is not an AppIconClickListener, this cast throws
            // ClassCastException.
            ZalmeNiaActivity activity = ((AppIconClickListener) listener).activity;
            Objects.requireNonNull(activity);
            // A null package name stands for the slot that has no app yet, so the tap leads to
            // choosing one.
            if (pkg == null) {
                AppSelectActivity.startSelect(
                        activity,
                        AppSelectActivity.SelectMode.GAME_BOOST
                );
            } else {
                BoostResultListener boostListener = new BoostResultListener(activity);
                AnalysisCallback callback = new AnalysisCallback(boostListener);
                // The analysis runs on the shared pool while the animation plays. Its app list
                // reaches BoostResultListener, which starts BoostAnalysisTask.
                callback.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

                // If the package cannot be found, the stack trace is printed and the icon keeps
                // its previous image. The boost still goes ahead, and the later launch then shows
                // the app-not-exist toast.
                try {
                    Drawable icon = activity.getPackageManager().getApplicationIcon(pkg);
                    activity.imIconApp.setImageDrawable(icon);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                activity.llAnimationBoost.setVisibility(View.VISIBLE);
                ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(activity.imIconApp);
                // 10000 repeats of 300 ms make about 50 minutes, so the pulse runs for far longer
                // than the 3 second wait.
                pulse.setRepeatCount(10000);
                // In each cycle the icon scales to 90%, then to 110%, then settles back at 100%,
                // on both axes at once.
                float[] keyframes = new float[]{0.9F, 1.1F, 1.0F};
                pulse.setValues(PropertyValuesHolder.ofFloat("scaleX", keyframes),
                        PropertyValuesHolder.ofFloat("scaleY", keyframes));
                pulse.setDuration(300);
                pulse.start();

                // Pivots at half the view's width and height make the rocket spin about its own
                // centre.
                RotateAnimation rotate = new RotateAnimation(
                        0.0F, 360.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F,
                        Animation.RELATIVE_TO_SELF, 0.5F
                );
                rotate.setDuration(300L);
                rotate.setFillAfter(true);
                // The spin runs until LaunchAppRunnable clears it.
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                activity.imRocketBoost.startAnimation(rotate);

                // new Handler() binds to the looper of the current thread, which is the main
                // thread for a click. The runnable therefore touches the views on that thread
                // after 3000 ms.
                new Handler().postDelayed(new LaunchAppRunnable(activity, pkg), 3000L);
            }
        }
    }
}
