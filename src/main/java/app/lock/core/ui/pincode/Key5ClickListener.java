/*
 * Only binds the digit "5" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 5 of the PIN pad.
 */
public final class Key5ClickListener extends PinKeyClickListener {
    public Key5ClickListener(PinCodeFragment fragment) {
        super(fragment, "5");
    }
}
