/*
 * Adds nothing to LockPatternCallback, so both pattern views check the same saved pattern the same
 * way.
 */
package applock.common.base.lock;

import com.security.applock.widget.PatternLockLayout;

/**
 * The white pattern view's callback (themed backgrounds): the same check as LockPatternCallback.
 */
public class LockFinishCallback extends LockPatternCallback {

    public LockFinishCallback(PatternLockLayout layout) {
        super(layout);
    }
}
