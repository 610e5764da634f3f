/*
 * Opens MainActivity and finishes the splash, so back does not return to it; if the splash is
 * already finishing, no main screen is opened.
 */
package app.booster.core.activities.splash;

import android.content.Intent;

import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.splash.SplashActivity;

/**
 * Leaves the splash for the main screen, unless the splash was closed meanwhile.
 */
public final class DelayedStart implements Runnable {
    public final SplashActivity activity;

    public DelayedStart(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
