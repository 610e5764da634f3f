/*
 * Only binds the digit "3" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 3 of the PIN pad.
 */
public final class Key3ClickListener extends PinKeyClickListener {
    public Key3ClickListener(PinCodeFragment fragment) {
        super(fragment, "3");
    }
}
