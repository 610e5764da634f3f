/*
 * Compares each drawn pattern with AppSettings.getPatternCode. A mismatch returns whatever
 * showFailure gives for the package; a match reports success for it and returns 1.
 */
package applock.common.base.lock;

import com.security.applock.data.AppSettings;
import com.security.applock.widget.PatternLockLayout;
import com.security.applock.widget.PatternLockView;

/**
 * A pattern drawn on the overlay lock: the saved one unlocks its package, any other fails.
 */
public class LockPatternCallback implements PatternLockView.CallBack {
    public final PatternLockLayout layout;

    public LockPatternCallback(PatternLockLayout layout) {
        this.layout = layout;
    }

    @Override
    public int onFinish(String pattern) {
        // A null saved pattern never matches, since equals returns false for null.
        if (!pattern.equals(AppSettings.getPatternCode())) {
            return layout.showFailure(layout.packageName);
        }
        ((PatternResultHandler) layout.resultListener).onResult(LockResultListener.Result.SUCCESS, layout.packageName);
        return 1;
    }
}
