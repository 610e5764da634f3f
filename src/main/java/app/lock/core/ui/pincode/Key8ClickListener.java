/*
 * Only binds the digit "8" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 8 of the PIN pad.
 */
public final class Key8ClickListener extends PinKeyClickListener {
    public Key8ClickListener(PinCodeFragment fragment) {
        super(fragment, "8");
    }
}
