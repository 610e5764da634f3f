/*
 * Ignores the tapped view and hands the tap straight to the lock layout's goHome.
 */
package applock.common.base.lock;

import android.view.View;

import com.security.applock.widget.PatternLockLayout;

/**
 * The overlay's "forgot password" link.
 */
public class ForgotPasswordClickListener implements View.OnClickListener {
    public final PatternLockLayout layout;

    public ForgotPasswordClickListener(PatternLockLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.goHome();
    }
}
