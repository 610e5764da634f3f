/*
 * A named subclass that only passes the PIN fragment to ForgotPasswordListener's constructor.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.ForgotPasswordListener;
import com.security.applock.ui.password.PinCodeFragment;

/**
 * The "forgot password" link of the PIN screen.
 */
public final class ForgotPasswordClickListener extends ForgotPasswordListener {
    public ForgotPasswordClickListener(PinCodeFragment fragment) {
        super(fragment);
    }
}
