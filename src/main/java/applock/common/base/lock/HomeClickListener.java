/*
 * Starts the launcher through AppSettings.startActivity, then reports success with an empty
 * package name to the layout's result handler.
 */
package applock.common.base.lock;

import android.content.Intent;
import android.view.View;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.PatternLockLayout;

/**
 * The overlay's home button: the launcher comes up and the lock is dismissed, the app stays locked.
 */
public class HomeClickListener implements View.OnClickListener {
    public final PatternLockLayout layout;

    public HomeClickListener(PatternLockLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // After home is started, resultListener is cast to PatternResultHandler, so a listener of
        // another type throws ClassCastException.
        AppSettings.startActivity(layout.getContext(), new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        ((PatternResultHandler) layout.resultListener).onResult(LockResultListener.Result.SUCCESS, "");
    }
}
