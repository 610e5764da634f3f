/*
 * Ends the boost animation and opens the chosen app. It hides the animation container, stops the
 * rocket's endless spin, and starts the package's launch intent.
 */
package app.zalmenia.task;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

public final class LaunchAppRunnable implements Runnable {
    public final ZalmeNiaActivity activity;
    public final String packageName;

    public LaunchAppRunnable(ZalmeNiaActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        ZalmeNiaActivity a = activity;
        String pkg = packageName;
        a.llAnimationBoost.setVisibility(View.GONE);
        a.imRocketBoost.clearAnimation();
        try {
            // A package that is missing or has no launch activity gives a null intent. Any
            // exception from starting the activity shows the app-not-exist toast instead.
            Intent launchIntent = a.getPackageManager().getLaunchIntentForPackage(pkg);
            a.startActivity(launchIntent);
        } catch (Exception e) {
            Toast.makeText(a, a.getString(R.string.app_not_exist), Toast.LENGTH_LONG).show();
        }
    }
}
