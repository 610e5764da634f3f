/*
 * Only binds the digit "7" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 7 of the PIN pad.
 */
public final class Key7ClickListener extends PinKeyClickListener {
    public Key7ClickListener(PinCodeFragment fragment) {
        super(fragment, "7");
    }
}
