/*
 * Only binds the digit "0" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 0 of the PIN pad.
 */
public final class Key0ClickListener extends PinKeyClickListener {
    public Key0ClickListener(PinCodeFragment fragment) {
        super(fragment, "0");
    }
}
