/*
 * Only binds the digit "9" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 9 of the PIN pad.
 */
public final class Key9ClickListener extends PinKeyClickListener {
    public Key9ClickListener(PinCodeFragment fragment) {
        super(fragment, "9");
    }
}
